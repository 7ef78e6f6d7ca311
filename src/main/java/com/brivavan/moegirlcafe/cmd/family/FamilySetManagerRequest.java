/*
 * Request with msgType 414 that names a target managerUserId and carries an isPromote flag; the
 * no-argument constructor leaves the flag false and the id 0.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

public class FamilySetManagerRequest extends Request {
	public int managerUserId;
	public boolean isPromote;

	public FamilySetManagerRequest() {
		super();
	}

	public FamilySetManagerRequest(int msgId, int userId, int managerUserId, boolean isPromote) {
		super();
		this.msgType = 414;
		this.msgId = msgId;
		this.userId = userId;
		this.managerUserId = managerUserId;
		this.isPromote = isPromote;
	}
}
