/*
 * Asks to cancel the dish upgrade identified by the long sequenceUid, under message type 709.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class CancelDishUpgradeRequest extends Request {

	public long sequenceUid;
	
	public CancelDishUpgradeRequest(){
		
	}
	
	public CancelDishUpgradeRequest(int msgId,int userId,long sequenceUid){
		this.msgType=709;
		this.msgId=msgId;
		this.userId=userId;
		
		this.sequenceUid=sequenceUid;
	}
}
