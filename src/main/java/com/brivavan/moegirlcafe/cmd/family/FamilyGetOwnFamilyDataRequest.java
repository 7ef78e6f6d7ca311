/*
 * Asks for the data of the sender's own family, message type 422, identified only by userId.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

public class FamilyGetOwnFamilyDataRequest extends Request {
	public FamilyGetOwnFamilyDataRequest() {
	}

	public FamilyGetOwnFamilyDataRequest(int msgId, int userId) {
		this.msgType = 422;
		this.msgId = msgId;
		this.userId = userId;
	}
}
