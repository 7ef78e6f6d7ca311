/*
 * Reply for message type 708, carrying the request's msgId and a result code.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class CancelCookingResponse extends Response {
	
	public CancelCookingResponse(){
		
	}
	
	public CancelCookingResponse(int msgId,int code){
		this.msgType=708;
		this.msgId=msgId;
		this.code=code;
	}
}
