/*
 * Request with msgType 403 that names a facility type and a fromLevel, both plain ints copied
 * without checks.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

public class FamilyUpgradeFacilityRequest extends Request {
	public int type;
	public int fromLevel;

	public FamilyUpgradeFacilityRequest() {
		super();
	}

	public FamilyUpgradeFacilityRequest(int msgId, int userId, int type, int fromLevel) {
		super();
		this.msgType = 403;
		this.msgId = msgId;
		this.userId = userId;
		this.type = type;
		this.fromLevel = fromLevel;
	}
}
