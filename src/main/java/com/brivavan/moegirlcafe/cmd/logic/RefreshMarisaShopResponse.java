/*
 * Returns the refreshed shop for msgType 915 as a list of integer item values.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class RefreshMarisaShopResponse extends Response {
	public RefreshMarisaShopResponse() {
	};

	public RefreshMarisaShopResponse(int msgId, int code,
			ArrayList<Integer> items) {
		this.msgType = 915;
		this.msgId = msgId;
		this.code = code;
		// This assignment has no null check, unlike the list responses, so a null items argument
		// replaces the empty default with null.
		this.items = items;
	}
	public ArrayList<Integer> items = new ArrayList<Integer>();
}
