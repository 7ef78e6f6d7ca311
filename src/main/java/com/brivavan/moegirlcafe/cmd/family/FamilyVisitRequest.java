/*
 * Request with msgType 407 that names a target familyId along with the sender's msgId and userId.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

public class FamilyVisitRequest extends Request {
	public int familyId;

	public FamilyVisitRequest() {
		super();
	}

	public FamilyVisitRequest(int msgId, int userId, int familyId) {
		super();
		this.msgType = 407;
		this.msgId = msgId;
		this.userId = userId;
		this.familyId = familyId;
	}
}
