/*
 * Reply of type 639 holding only the message id and the result code.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class SetProfileResponse extends Response {

	public SetProfileResponse() {

	}

	public SetProfileResponse(int msgId, int code) {
		msgType = 639;
		this.msgId = msgId;
		this.code = code;
	}

}
