/*
 * Response to msgType 410 that sets only msgId and the result code.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Response;

public class FamilyQuitResponse extends Response {
	public FamilyQuitResponse() {
		super();
	}

	public FamilyQuitResponse(int msgId, int code) {
		super();
		this.msgType = 410;
		this.msgId = msgId;
		this.code = code;
	}
}
