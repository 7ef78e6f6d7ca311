/*
 * Builds a logout request, message type 626, carrying just the message id and user id.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class LogoutRequest extends Request {
	public LogoutRequest() {

	}

	public LogoutRequest(int msgId, int userId) {
		msgType = 626;
		this.msgId = msgId;
		this.userId = userId;
	}

}
