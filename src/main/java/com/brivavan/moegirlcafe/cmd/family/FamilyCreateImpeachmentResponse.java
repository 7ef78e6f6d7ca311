/*
 * Replies to the impeachment request, message type 433, carrying just a result code.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Response;

public class FamilyCreateImpeachmentResponse extends Response {
	public FamilyCreateImpeachmentResponse() {
	}

	public FamilyCreateImpeachmentResponse(int msgId, int code) {
		this.msgType = 433;
		this.msgId = msgId;
		this.code = code;
	}
}
