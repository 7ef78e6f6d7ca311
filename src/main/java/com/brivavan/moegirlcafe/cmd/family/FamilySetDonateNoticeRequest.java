/*
 * Request with msgType 430 that carries a notice string.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

public class FamilySetDonateNoticeRequest extends Request {
	public String notice = "";

	public FamilySetDonateNoticeRequest() {
		super();
	}

	public FamilySetDonateNoticeRequest(int msgId, int userId, String notice) {
		super();
		this.msgType = 430;
		this.msgId = msgId;
		this.userId = userId;
		// A null notice keeps the empty-string default, so the field is never null after this
		// constructor runs.
		if (notice != null) {
			this.notice = notice;
		}
	}
}
