/*
 * Reply of type 389 that returns a sum with the message id and result code.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Response;

public class GetManureResponse extends Response{
	public int sum;
	
	public GetManureResponse(){
		
	}
	
	public GetManureResponse(int msgId,int code,int sum){
		this.msgType = 389;
		this.code = code;
		this.msgId = msgId;
		this.sum = sum;
	}
}
