/*
 * Request of type 361 carrying one order id for the given user.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class FinishTakeoutOrdersRequest extends Request{
	public int orderId;
	
	public FinishTakeoutOrdersRequest(){
		
	}
	
	public FinishTakeoutOrdersRequest(int msgId,int userId,int orderId){
		this.msgType = 361;
		this.userId = userId;
		this.msgId = msgId;
		this.orderId = orderId;
	}
}
