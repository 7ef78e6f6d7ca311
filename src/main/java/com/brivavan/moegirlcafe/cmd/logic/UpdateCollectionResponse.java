/*
 * Reply of message type 806 holding only a message id and a result code.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class UpdateCollectionResponse extends Response {

	public UpdateCollectionResponse() {

	}

	public UpdateCollectionResponse(int msgId, int code) {
		msgType = 806;
		this.msgId = msgId;
		this.code = code;
	}

}
