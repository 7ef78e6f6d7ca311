/*
 * Reply for message type 629; MISSION_ALREADY_TAKEN is a result code of 1 that can be placed in
 * code.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class AcceptMissionResponse extends Response {
	public static final int MISSION_ALREADY_TAKEN=1;
	
	public AcceptMissionResponse(){
		
	}
	
	public AcceptMissionResponse(int msgId,int code){
		this.msgType=629;
		this.msgId=msgId;
		this.code=code;
	}
}
