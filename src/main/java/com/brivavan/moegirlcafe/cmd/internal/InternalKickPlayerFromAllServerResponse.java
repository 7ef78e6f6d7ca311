/*
 * Reply for message type 1, echoing the request's msgId together with a result code.
 */
package com.brivavan.moegirlcafe.cmd.internal;

import com.brivavan.moegirlcafe.cmd.Response;

public class InternalKickPlayerFromAllServerResponse extends Response {

	public InternalKickPlayerFromAllServerResponse(){
		
	}
	
	public InternalKickPlayerFromAllServerResponse(int msgId,int code){
		this.msgType=1;
		this.msgId=msgId;
		this.code=code;
	}
}
