/*
 * Replies to message type 706 with the moved dish, three counters (addSum, newSum and menuExp) and
 * a rewards list. A null dish or rewards argument keeps the default empty object. The three
 * counters are always copied from the arguments.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageDish;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

/**
 * 移动饮品的返回包。
 */
public class MoveDishResponse extends Response {
	public MoveDishResponse() {

	}

	public MoveDishResponse(final int msgID, final int result, final StorageDish dish, final int addSum,
			final int newSum, final int menuExp, final ArrayList<RewardBean> rewards) {
		this.code = result;
		this.msgId = msgID;
		this.msgType = 706;
		if (dish != null)
			this.dish = dish;
		this.addSum = addSum;
		this.newSum = newSum;
		this.menuExp = menuExp;
		if (rewards != null)
			this.rewards = rewards;
	}

	public StorageDish dish = new StorageDish();

	public int addSum;

	public int newSum;

	public int menuExp;

	public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
}
