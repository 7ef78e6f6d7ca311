/*
 * Reply to the sign change under type 606, carrying the message id and result code only.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class ChangeSignResponse extends Response {

	public ChangeSignResponse() {
	}

	public ChangeSignResponse(int msgId, int code) {
		super();

		msgType = 606;
		this.msgId = msgId;
		this.code = code;
	}
}
