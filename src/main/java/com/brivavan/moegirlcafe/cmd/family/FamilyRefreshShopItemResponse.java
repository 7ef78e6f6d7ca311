/*
 * Response to msgType 423 that carries a list of item ids, three contri counters and
 * lastRefreshTime along with the code.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class FamilyRefreshShopItemResponse extends Response {
	public ArrayList<Integer> itemIds = new ArrayList<Integer>();
	public int contriValue;
	public int contriMax;
	public int contriWeek;
	public long lastRefreshTime;

	public FamilyRefreshShopItemResponse() {
		super();
	}

	public FamilyRefreshShopItemResponse(int msgId, int code, ArrayList<Integer> itemIds, int contriValue, int contriMax, int contriWeek, long lastRefreshTime) {
		super();
		this.msgType = 423;
		this.msgId = msgId;
		this.code = code;
		// A null itemIds leaves the empty list. The numeric fields are copied as given, with no
		// range checks.
		if (itemIds != null) {
			this.itemIds = itemIds;
		}
		this.contriValue = contriValue;
		this.contriMax = contriMax;
		this.contriWeek = contriWeek;
		this.lastRefreshTime = lastRefreshTime;
	}
}
