/*
 * Reply of type 636 holding only the message id and result code; it carries no amount.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class OfflineRevnueResponse extends Response {

	public OfflineRevnueResponse() {

	}

	public OfflineRevnueResponse(int msgId, int code) {
		msgType = 636;
		this.msgId = msgId;
		this.code = code;
	}
}
