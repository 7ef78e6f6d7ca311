/*
 * Reply of type 355 returning a reward list, a crystal cost and a new status, plus a result code.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class FillTakeoutOrderResponse extends Response {
	/**
	 * Declares the values 1 to 4 for code; the constructor stores whatever code it is given.
	 */
	public static final int ERROR_ORDER_NOT_EXITS = 1;
	public static final int ERROR_ORDER_EXPIRED = 2;
	public static final int ERROR_ITEM_FINISHED = 3;
	public static final int ERROR_ITEM_NOT_ENOUGH = 4;

	public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
	public int costCrystals;
	public int newStatus;

	public FillTakeoutOrderResponse() {

	}

	public FillTakeoutOrderResponse(int msgId, int code,
			ArrayList<RewardBean> rewards, int costCrystals, int newStatus) {
		this.msgType = 355;
		this.msgId = msgId;
		this.code = code;
		// Null rewards keep the default empty list.
		if (rewards != null)
			this.rewards = rewards;
		this.costCrystals = costCrystals;
		this.newStatus = newStatus;
	}
}
