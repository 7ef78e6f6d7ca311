/*
 * Replies to a watering request under type 384 with a result code, remaining water, whether
 * feedback succeeded, and any reward. Codes 1 to 4 are named below.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class WaterFlowerResponse extends Response {
	public static final int ERROR_ALREADY_WATERED = 1;
	public static final int ERROR_NO_MANURE = 2;
	public static final int ERROR_WATER_TOO_MUCH = 3;
	public static final int ERROR_WATER_YOURSELF = 4;
	public int waterRemain;
	public boolean feedbackSuccess;
	public ArrayList<RewardBean> reward = new ArrayList<RewardBean>();

	public WaterFlowerResponse() {
	}

	public WaterFlowerResponse(int msgId, int code, RewardBean reward, int waterRemain, boolean feedbackSuccess) {
		this.msgType = 384;
		this.msgId = msgId;
		this.code = code;
		// A single reward is wrapped into the list: non-null gives a list of size 1, null leaves
		// it empty.
		if (reward != null)
			this.reward.add(reward);
		this.waterRemain = waterRemain;
		this.feedbackSuccess = feedbackSuccess;
	}
}
