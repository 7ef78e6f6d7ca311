/*
 * Request to check one achievement by integer id for a user, sent as message type 620.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * OPCode: 0x026C / 620
 * 
 */
public class CheckAchievementRequest extends Request {

	public int id;

	public CheckAchievementRequest() {
		super();
	}
	
	public CheckAchievementRequest(int msgID, int userID, int id) {
		msgType = 620;
		this.msgId = msgID;
		this.userId = userID;
		this.id = id;
	}

}
