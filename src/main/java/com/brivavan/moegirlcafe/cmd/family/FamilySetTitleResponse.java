/*
 * Response to msgType 416 that sets only msgId and the result code.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Response;

public class FamilySetTitleResponse extends Response {
	public FamilySetTitleResponse() {
		super();
	}

	public FamilySetTitleResponse(int msgId, int code) {
		super();
		this.msgType = 416;
		this.msgId = msgId;
		this.code = code;
	}
}
