/*
 * Reply of message type 663 with only a message id and a result code.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class UpdateAnalyseResponse extends Response {

	public UpdateAnalyseResponse() {

	}

	public UpdateAnalyseResponse(int msgId, int code) {
		msgType = 663;
		this.msgId = msgId;
		this.code = code;
	}

}
