/*
 * Kick request with message type 2, carrying only the inherited msgId and userId.
 */
package com.brivavan.moegirlcafe.cmd.internal;

import com.brivavan.moegirlcafe.cmd.Request;

public class InternalKickPlayerRequest extends Request {

	public InternalKickPlayerRequest(){
		
	}
	
	public InternalKickPlayerRequest(int msgId,int userId){
		this.msgType=2;
		this.msgId=msgId;
		this.userId=userId;
	}
}
