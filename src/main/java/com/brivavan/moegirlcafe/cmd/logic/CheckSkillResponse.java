/*
 * Result-only reply for message type 823, holding the echoed message id and a code.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

/**
 * OPCode: 0x0337 / 823
 * 
 */
public class CheckSkillResponse extends Response {

	public CheckSkillResponse() {
		super();
	}

	public CheckSkillResponse(int msgID, int code) {
		msgType = 823;
		this.msgId = msgID;
		this.code = code;
	}
}
