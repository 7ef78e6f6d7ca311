/*
 * Submits a score under message type 376 alongside the inherited msgId and userId.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class CafeContestRequest extends Request {

	public int score;
	
	public CafeContestRequest(){
		
	}
	
	public CafeContestRequest(int msgId,int userId,int score){
		this.msgType=376;
		this.msgId=msgId;
		this.userId=userId;
		
		this.score=score;
	}
}
