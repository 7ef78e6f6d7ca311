/*
 * Response to msgType 430 that sets only msgId and the result code.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Response;

public class FamilySetDonateNoticeResponse extends Response {
	public FamilySetDonateNoticeResponse() {
		super();
	}

	public FamilySetDonateNoticeResponse(int msgId, int code) {
		super();
		this.msgType = 430;
		this.msgId = msgId;
		this.code = code;
	}
}
