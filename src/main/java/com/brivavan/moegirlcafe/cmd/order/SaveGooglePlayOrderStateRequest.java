/*
 * Request of type 650 that carries a Google Play order bean plus the message id and user id.
 */
package com.brivavan.moegirlcafe.cmd.order;

import com.brivavan.moegirlcafe.bean.GooglePlayOrderBean;
import com.brivavan.moegirlcafe.cmd.Request;

public class SaveGooglePlayOrderStateRequest extends Request{
	public GooglePlayOrderBean bean = new GooglePlayOrderBean();
	
	public SaveGooglePlayOrderStateRequest(){
		
	}
	
	public SaveGooglePlayOrderStateRequest(int msgid,int userId,GooglePlayOrderBean bean){
		
		this.msgType = 650;
		this.msgId = msgid;
		this.userId = userId;
		
		// A null bean keeps the default empty bean.
		if(bean!=null){
			this.bean = bean;
		}
	}
}
