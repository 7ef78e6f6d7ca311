/*
 * Response to msgType 403 that returns currLevel along with the code; the no-argument constructor
 * leaves currLevel at 0.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Response;

public class FamilyUpgradeFacilityResponse extends Response {
	public int currLevel;

	public FamilyUpgradeFacilityResponse() {
		super();
	}

	public FamilyUpgradeFacilityResponse(int msgId, int code, int currLevel) {
		super();
		this.msgType = 403;
		this.msgId = msgId;
		this.code = code;
		this.currLevel = currLevel;
	}
}
