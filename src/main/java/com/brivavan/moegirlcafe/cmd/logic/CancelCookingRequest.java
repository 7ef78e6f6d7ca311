/*
 * Asks to cancel the cooking sequence identified by the long sequenceUid, under message type 708.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class CancelCookingRequest extends Request {

	public long sequenceUid;
	
	public CancelCookingRequest(){
		
	}
	
	public CancelCookingRequest(int msgId,int userId,long sequenceUid){
		this.msgType=708;
		this.msgId=msgId;
		this.userId=userId;
		
		this.sequenceUid=sequenceUid;
	}
}
