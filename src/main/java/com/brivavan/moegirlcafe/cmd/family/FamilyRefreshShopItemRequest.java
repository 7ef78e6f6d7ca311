/*
 * Request with msgType 423 that sends a free flag with msgId and userId; the no-argument
 * constructor leaves free false.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

public class FamilyRefreshShopItemRequest extends Request {
	public boolean free;

	public FamilyRefreshShopItemRequest() {
		super();
	}

	public FamilyRefreshShopItemRequest(int msgId, int userId, boolean free) {
		super();
		this.msgType = 423;
		this.msgId = msgId;
		this.userId = userId;
		this.free = free;
	}
}
