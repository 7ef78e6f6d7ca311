/*
 * Asks for a fever reset for a user under msgType 637; it declares no fields of its own.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class ResetFeverRequest extends Request {
	public ResetFeverRequest() {
	};

	public ResetFeverRequest(int msgId, int userId) {
		this.msgType = 637;
		this.msgId = msgId;
		this.userId = userId;
	}
}
