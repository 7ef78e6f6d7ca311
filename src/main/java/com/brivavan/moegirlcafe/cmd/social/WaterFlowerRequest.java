/*
 * Requests watering or manuring, chosen by type, on user toUserId's flower under message type 384.
 * The request also carries the caller's own flower id, a running friend water total, an
 * autoFeedback flag and a flower bean.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.StaffFlowerBean;
import com.brivavan.moegirlcafe.cmd.Request;

/**
 * 浇花
 * */
public class WaterFlowerRequest extends Request {
	public static final int TYPE_WATER = 0;
	public static final int TYPE_MANURE = 1;
	public StaffFlowerBean bean = new StaffFlowerBean();
	public int toUserId;
	public int friendWaterSum;
	public int myFlowerId;
	public boolean autoFeedback;
	/**
	 * Defaults to watering (0); the constructor stores any int without checking it against the two
	 * named types.
	 */
	public int type = TYPE_WATER;

	public WaterFlowerRequest() {
	}

	public WaterFlowerRequest(int msgId, int userId, int toUserId, boolean autoFeedback, int myFlowerId,
			int friendWaterSum, int type, StaffFlowerBean bean) {
		this.msgType = 384;
		this.userId = userId;
		this.msgId = msgId;
		this.toUserId = toUserId;
		this.type = type;

		this.autoFeedback = autoFeedback;
		this.myFlowerId = myFlowerId;
		this.friendWaterSum = friendWaterSum;
		// A null bean keeps the default empty StaffFlowerBean.
		if (bean != null)
			this.bean = bean;
	}
}
