/*
 * Carries only a message id and result code for msgType 375.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class PKResponse extends Response {
	public PKResponse() {
	};

	public PKResponse(int msgId, int code) {
		this.msgType = 375;
		this.msgId = msgId;
		this.code = code;
	}
}
