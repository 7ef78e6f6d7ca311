/*
 * Request with msgType 410 that carries only the sender's msgId and userId.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

public class FamilyQuitRequest extends Request {
	public FamilyQuitRequest() {
		super();
	}

	public FamilyQuitRequest(int msgId, int userId) {
		super();
		this.msgType = 410;
		this.msgId = msgId;
		this.userId = userId;
	}
}
