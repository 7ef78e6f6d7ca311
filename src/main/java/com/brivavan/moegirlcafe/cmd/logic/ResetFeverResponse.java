/*
 * Answers a 637 fever reset with only a result code and message id.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class ResetFeverResponse extends Response {
	public ResetFeverResponse() {
	};

	public ResetFeverResponse(int msgId, int code) {
		this.msgType = 637;
		this.msgId = msgId;
		this.code = code;
	}
}
