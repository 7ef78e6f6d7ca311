/*
 * Reply of type 362 that returns a list of takeout order beans with the message id and result
 * code.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.TakeoutOrderBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class GetFriendsTakeoutOrdersResponse extends Response{
	public ArrayList<TakeoutOrderBean> orders = new ArrayList<TakeoutOrderBean>();
	
	public GetFriendsTakeoutOrdersResponse(){
		
	}
	
	public GetFriendsTakeoutOrdersResponse(int msgId, int code, ArrayList<TakeoutOrderBean> orders) {
		this.msgType = 362;
		this.msgId = msgId;
		this.code = code;
		
		// A null list keeps the default empty list.
		if(orders!=null){
			this.orders = orders;
		}
	}
}
