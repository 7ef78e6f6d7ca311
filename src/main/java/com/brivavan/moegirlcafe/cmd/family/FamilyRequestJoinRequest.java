/*
 * Request with msgType 406 that names a target familyId in addition to the sender's msgId and
 * userId.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

public class FamilyRequestJoinRequest extends Request {
	public int familyId;

	public FamilyRequestJoinRequest() {
		super();
	}

	public FamilyRequestJoinRequest(int msgId, int userId, int familyId) {
		super();
		this.msgType = 406;
		this.msgId = msgId;
		this.userId = userId;
		this.familyId = familyId;
	}
}
