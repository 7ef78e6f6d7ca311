/*
 * Reply of type 205 holding only the message id and the result code.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class RecordEventResponse extends Response {

	public RecordEventResponse() {

	}

	public RecordEventResponse(int msgId, int code) {
		msgType = 205;
		this.msgId = msgId;
		this.code = code;
	}

}
