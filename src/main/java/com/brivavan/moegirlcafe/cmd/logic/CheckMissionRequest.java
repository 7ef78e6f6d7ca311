/*
 * Request to check one mission by integer id for a user, sent as message type 621.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * OPCode: 0x026D / 621
 * 
 */
public class CheckMissionRequest extends Request {
	public int id;

	public CheckMissionRequest() {
		super();
	}
	
	public CheckMissionRequest(int msgID, int userID, int id) {
		msgType = 621;
		this.msgId = msgID;
		this.userId = userID;
		this.id = id;
	}

}
