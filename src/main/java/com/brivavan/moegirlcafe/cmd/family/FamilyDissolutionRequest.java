/*
 * Asks to dissolve the family familyId on behalf of userId, sent as message type 417.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

public class FamilyDissolutionRequest extends Request {
	public int familyId;

	public FamilyDissolutionRequest() {
	}

	public FamilyDissolutionRequest(int msgId, int userId, int familyId) {
		this.msgType = 417;
		this.msgId = msgId;
		this.userId = userId;
		this.familyId = familyId;
	}
}
