/*
 * Type 333 reply whose only content is the inherited message id and result code.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Response;

public class ClearHandleResponse extends Response{
	
	public ClearHandleResponse(){
		
	}
	
	public ClearHandleResponse(int msgId,int code){
		this.msgType = 333;
		this.msgId = msgId;
		this.code = code;
	}
}
