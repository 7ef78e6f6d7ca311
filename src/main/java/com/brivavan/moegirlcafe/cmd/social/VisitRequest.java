/*
 * Asks to view the saved data of user toUserId under message type 307.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * 访问别人的存档
 * */
public class VisitRequest extends Request {
	public int toUserId;

	public VisitRequest() {
	}

	public VisitRequest(int msgId, int userId, int toUserId) {
		this.msgType = 307;
		this.msgId = msgId;
		this.userId = userId;
		this.toUserId = toUserId;
	}
}
