/*
 * Request of type 355 naming an order, an item and whether crystals are used, all stored exactly
 * as passed.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class FillTakeoutOrderRequest extends Request {
	public int orderId;
	public int itemId;
	public boolean useCrystals;

	public FillTakeoutOrderRequest() {

	}

	public FillTakeoutOrderRequest(int msgId, int userId, int orderId,
			int itemId, boolean useCrystals) {
		this.msgType = 355;
		this.userId = userId;
		this.msgId = msgId;
		this.orderId = orderId;
		this.itemId = itemId;
		this.useCrystals = useCrystals;
	}
}
