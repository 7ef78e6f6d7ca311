/*
 * Reply of message type 809 holding only a message id and a result code.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class UpdateStaffInfoResponse extends Response {

	public UpdateStaffInfoResponse() {

	}

	public UpdateStaffInfoResponse(int msgId, int code) {
		this.msgType = 809;
		this.msgId = msgId;
		this.code = code;
	}

}
