/*
 * Asks for an action on one staff member under msgType 807, naming it by long uid and giving an
 * actionType, and holds per-action exp and energy tables.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class StaffServiceRequest extends Request {
	public StaffServiceRequest() {
	};

	/**
	 * Each table has two entries, at indexes 0 and 1, which are the values of ACT_SERVICE and
	 * ACT_PROMOTE; any other actionType falls outside both tables.
	 */
	public static final int[] actionExp = { 1, 1 };
	public static final float[] actionEnergy = { 0.2f, 0.4f };

	public StaffServiceRequest(int msgId, int userId, long uid, int actionType) {
		this.msgType = 807;
		this.msgId = msgId;
		this.userId = userId;
		this.uid = uid;
		this.actionType = actionType;
	}

	public long uid;
	public int actionType;
	public static final int ACT_SERVICE = 0;
	public static final int ACT_PROMOTE = 1;
}
