/*
 * Request with msgType 434 that sends an integer id along with the sender's msgId and userId.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

public class FamilySignImpeachmentRequest extends Request {
	public int id;

	public FamilySignImpeachmentRequest() {
		super();
	}

	public FamilySignImpeachmentRequest(int msgId, int userId, int id) {
		super();
		this.msgType = 434;
		this.msgId = msgId;
		this.userId = userId;
		this.id = id;
	}
}
