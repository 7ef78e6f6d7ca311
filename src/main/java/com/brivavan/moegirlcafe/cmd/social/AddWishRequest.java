/*
 * Request of type 348 that carries a wish bean for the given user.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.WishBean;
import com.brivavan.moegirlcafe.cmd.Request;

public class AddWishRequest extends Request{
	public WishBean wb = new WishBean();
	
	public AddWishRequest(){
		
	}
	
	public AddWishRequest(int msgid,int userId,WishBean wb){
		msgType = 348;
		this.userId = userId;
		this.msgId = msgid;
		// A null wish bean keeps the default new WishBean.
		if(wb!=null){
			this.wb = wb;
		}
	}
}
