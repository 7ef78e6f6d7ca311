/*
 * Reply for message type 2, pairing the request's msgId with a result code.
 */
package com.brivavan.moegirlcafe.cmd.internal;

import com.brivavan.moegirlcafe.cmd.Response;

public class InternalKickPlayerResponse extends Response {

	public InternalKickPlayerResponse(){
		
	}
	
	public InternalKickPlayerResponse(int msgId,int code){
		this.msgType=2;
		this.msgId=msgId;
		this.code=code;
	}
}
