/*
 * Asks to accept mission missionId under message type 629, alongside the inherited msgId and
 * userId.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class AcceptMissionRequest extends Request {

	public int missionId;
	
	public AcceptMissionRequest(){
		
	}
	
	public AcceptMissionRequest(int msgId,int userId,int missionId){
		this.msgType=629;
		this.msgId=msgId;
		this.userId=userId;
		
		this.missionId=missionId;
	}
}
