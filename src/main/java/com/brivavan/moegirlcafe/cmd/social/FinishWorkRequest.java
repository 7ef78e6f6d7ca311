/*
 * Request of type 331 carrying one record id for the given user.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class FinishWorkRequest extends Request{
	public int record_id;
	
	public FinishWorkRequest(){
		
	}
	
	public FinishWorkRequest(int msgId,int userId,int record_id){
		this.msgType = 331;
		this.msgId = msgId;
		this.userId = userId;
		this.record_id = record_id;
	}
}
