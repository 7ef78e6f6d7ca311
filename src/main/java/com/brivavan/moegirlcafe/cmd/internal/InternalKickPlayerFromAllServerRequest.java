/*
 * Asks for a user to be kicked, tagged with message type 1, and carries nothing beyond the
 * inherited msgId and userId.
 */
package com.brivavan.moegirlcafe.cmd.internal;

import com.brivavan.moegirlcafe.cmd.Request;

public class InternalKickPlayerFromAllServerRequest extends Request {

	public InternalKickPlayerFromAllServerRequest(){
		
	}
	
	public InternalKickPlayerFromAllServerRequest(int msgId,int userId){
		this.msgType=1;
		this.msgId=msgId;
		this.userId=userId;
	}
}
