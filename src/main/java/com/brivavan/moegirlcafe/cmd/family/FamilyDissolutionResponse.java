/*
 * Replies to the dissolve request, message type 417, with only a result code.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Response;

public class FamilyDissolutionResponse extends Response {
	public FamilyDissolutionResponse() {
	}

	public FamilyDissolutionResponse(int msgId, int code) {
		this.msgType = 417;
		this.msgId = msgId;
		this.code = code;
	}
}
