/*
 * Replies to the type-670 video reward request. Three constructors fill different parts: one sets
 * only the remaining count, one also sets sum from the reward number, and one adds lists of
 * rewards, furniture, costumes and staff. Any field a constructor skips keeps its default, so sum
 * is 0 and the lists are empty unless that constructor set them.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

/**
 * 看完视频领取奖励的返回包。
 */
public class GetVideoRewardResponse extends Response {
	public GetVideoRewardResponse() {

	}

	public GetVideoRewardResponse(final int msgID, final int result, final int remain) {
		this.code = result;
		this.msgId = msgID;
		msgType = 670;
		this.remain = remain;

	}

	/**
	 * Stores rewardNum in sum; the lists stay empty.
	 */
	public GetVideoRewardResponse(final int msgID, final int result, final int rewardNum, final int remain) {
		this.code = result;
		this.msgId = msgID;
		msgType = 670;
		this.sum = rewardNum;
		this.remain = remain;
	}

	public GetVideoRewardResponse(final int msgID, final int result, final int remain,
			final ArrayList<RewardBean> rewards, final ArrayList<StorageFurniture> furnitures,
			final ArrayList<StorageCostume> costumes, final ArrayList<UserStaff> staffs) {
		this.code = result;
		this.msgId = msgID;
		msgType = 670;
		this.remain = remain;
		// A null list argument keeps the empty default. A non-null one is stored by reference, so
		// later changes the caller makes to that list show in the reply.
		if (rewards != null)
			this.rewards = rewards;
		if (furnitures != null)
			this.furnitures = furnitures;
		if (costumes != null)
			this.costumes = costumes;
		if (staffs != null)
			this.staffs = staffs;
	}

	public int sum;

	/**
	 * 剩余 次数。
	 */
	public int remain;

	public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
	public ArrayList<StorageFurniture> furnitures = new ArrayList<StorageFurniture>();
	public ArrayList<StorageCostume> costumes = new ArrayList<StorageCostume>();
	public ArrayList<UserStaff> staffs = new ArrayList<UserStaff>();

	public final static int ERROR_NOT_COMPLETE = 0;

	public final static int ERROR_NOT_EXIST = 1;

	public final static int ERROR_FURNITURE_OUT_OF_LIMIT = 2;// 家具超过限定数量

	public final static int ERROR_ITEM_OUT_OF_LIMIT = 3;

	public final static int ERROR_STAFF_OUT_OF_LIMIT = 4;
}
