/*
 * Request of message type 707 that names a dish by its long uid and carries an amount, sum, and
 * one of five ACTION_* codes, 0 through 4.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class SubDishRequest extends Request {

	public static final int ACTION_BUSINESS = 0;
	public static final int ACTION_SPLIT_SUB = 1;
	public static final int ACTION_SPLIT_ADD = 2;
	public static final int ACTION_REMOVE = 3;
	public static final int ACTION_OFFLINE = 4;

	public long dishUid = 0;
	public int sum = 0;
	/**
	 * Defaults to ACTION_BUSINESS (0), so a blank instance carries that action.
	 */
	public int actionType = ACTION_BUSINESS;

	public SubDishRequest() {

	}

	public SubDishRequest(int msgId, int userId, long uid, int sum, int type) {
		msgType = 707;
		this.msgId = msgId;
		this.userId = userId;
		dishUid = uid;
		this.sum = sum;
		actionType = type;
	}

}
