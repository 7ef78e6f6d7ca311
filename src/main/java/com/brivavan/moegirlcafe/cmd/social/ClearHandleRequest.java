/*
 * Request of type 333 with no payload beyond the message id and user id.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class ClearHandleRequest extends Request{
	
	public ClearHandleRequest(){
		
	}
	
	public ClearHandleRequest(int msgId,int userId){
		this.msgType = 333;
		this.msgId = msgId;
		this.userId = userId;
	}
}
