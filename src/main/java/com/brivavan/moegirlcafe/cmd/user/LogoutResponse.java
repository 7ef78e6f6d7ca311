/*
 * Reply to logout, type 626 like LogoutRequest, holding only the message id and the result code.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class LogoutResponse extends Response {
	public LogoutResponse() {

	}

	public LogoutResponse(int msgId, int code) {
		msgType = 626;
		this.msgId = msgId;
		this.code = code;
	}
}
