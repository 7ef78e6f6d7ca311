/*
 * Response to msgType 424 with no payload beyond msgId and the result code.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Response;

public class FamilyKickResponse extends Response {
	public FamilyKickResponse() {
		super();
	}

	public FamilyKickResponse(int msgId, int code) {
		super();
		this.msgType = 424;
		this.msgId = msgId;
		this.code = code;
	}
}
