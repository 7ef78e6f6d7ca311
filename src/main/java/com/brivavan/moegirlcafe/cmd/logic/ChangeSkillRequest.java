/*
 * Request for a skill change on whatever a single unique id identifies, sent as message type 822.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * OPCode: 0x0336 / 822
 * 
 */
public class ChangeSkillRequest extends Request {

	public long uid;

	public ChangeSkillRequest() {
		super();
	}
	
	public ChangeSkillRequest(int msgID, int userID, long uid) {
		msgType = 822;
		this.msgId = msgID;
		this.userId = userID;
		this.uid = uid;
	}

}
