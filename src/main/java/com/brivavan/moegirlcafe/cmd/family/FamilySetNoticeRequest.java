/*
 * Request with msgType 415 that carries a notice string.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

public class FamilySetNoticeRequest extends Request {
	public String notice = "";

	public FamilySetNoticeRequest() {
		super();
	}

	public FamilySetNoticeRequest(int msgId, int userId, String notice) {
		super();
		this.msgType = 415;
		this.msgId = msgId;
		this.userId = userId;
		// A null notice leaves the empty-string default in place.
		if (notice != null) {
			this.notice = notice;
		}
	}
}
