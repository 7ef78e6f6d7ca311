/*
 * Reply of message type 627 that carries just a message id and a result code.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class UpdateUserExtraInfoResponse extends Response {

	public UpdateUserExtraInfoResponse() {

	}

	public UpdateUserExtraInfoResponse(int msgId, int code) {
		msgType = 627;
		this.msgId = msgId;
		this.code = code;
	}

}
