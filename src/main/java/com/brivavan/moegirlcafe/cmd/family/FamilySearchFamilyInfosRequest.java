/*
 * Request with msgType 408 that carries a familyName string.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

public class FamilySearchFamilyInfosRequest extends Request {
	public String familyName = "";

	public FamilySearchFamilyInfosRequest() {
		super();
	}

	public FamilySearchFamilyInfosRequest(int msgId, int userId, String familyName) {
		super();
		this.msgType = 408;
		this.msgId = msgId;
		this.userId = userId;
		// The name is stored as given with no null check, so a null argument replaces the empty
		// default.
		this.familyName = familyName;
	}
}
