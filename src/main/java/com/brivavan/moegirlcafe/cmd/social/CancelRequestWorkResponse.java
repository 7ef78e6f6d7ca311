/*
 * Reply of type 329 that carries a start-work time along with the result code.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Response;

public class CancelRequestWorkResponse extends Response{
	/**
	 * Declares the value 1 for code; the constructor does not check code against it.
	 */
	public static final int ERROR_FRIEND_DECIDING = 1;
	
	public long startWorkTime;
	
	public CancelRequestWorkResponse(){
		
	}
	
	public CancelRequestWorkResponse(int msgId,int code,long startWorkTime){
		this.msgType = 329;
		this.msgId = msgId;
		this.code = code;
		this.startWorkTime = startWorkTime;
	}
}
