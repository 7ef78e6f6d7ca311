/*
 * Response to msgType 415 that sets only msgId and the result code.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Response;

public class FamilySetNoticeResponse extends Response {
	public FamilySetNoticeResponse() {
		super();
	}

	public FamilySetNoticeResponse(int msgId, int code) {
		super();
		this.msgType = 415;
		this.msgId = msgId;
		this.code = code;
	}
}
