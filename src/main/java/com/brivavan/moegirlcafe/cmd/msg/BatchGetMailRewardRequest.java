/*
 * Request of type 373 naming a batch of string uuids; this constructor assigns uuids without a
 * null check, so passing null replaces the empty default list.
 */
package com.brivavan.moegirlcafe.cmd.msg;

import com.brivavan.moegirlcafe.cmd.Request;

import java.util.ArrayList;

public class BatchGetMailRewardRequest extends Request {

	public ArrayList<String> uuids = new ArrayList<String>();
	
	public BatchGetMailRewardRequest(){
	}
	
	public BatchGetMailRewardRequest(int msgId, int userId, ArrayList<String> uuids){
		this.msgType = 373;
		this.msgId = msgId;
		this.userId = userId;
		this.uuids = uuids;
	}
}
