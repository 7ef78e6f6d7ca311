/*
 * Request with msgType 402 that carries nothing beyond the sender's msgId and userId.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

public class FamilyMakeWishRequest extends Request {
	public FamilyMakeWishRequest() {
		super();
	}

	public FamilyMakeWishRequest(int msgId, int userId) {
		super();
		this.msgType = 402;
		this.msgId = msgId;
		this.userId = userId;
	}
}
