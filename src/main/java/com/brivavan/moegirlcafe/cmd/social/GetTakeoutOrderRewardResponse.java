/*
 * Reply to the 357 request, built one of two ways: with a status and a finish time, or with the
 * reward, furniture, costume and staff lists. Each constructor leaves the other group at its
 * defaults: zero for the numbers, empty lists for the collections.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class GetTakeoutOrderRewardResponse extends Response {
	/**
	 * Named values for code. Other responses in this package reuse 1 through 4 under different
	 * names, so a code must be read together with its response class.
	 */
	public static final int ERROR_ORDER_NOT_FINISHED = 10;
	public static final int ERROR_FURNITURE_OUT_OF_LIMIT = 2;
	public static final int ERROR_ITEM_OUT_OF_LIMIT = 3;
	public static final int ERROR_STAFF_OUT_OF_LIMIT = 4;
	public static final int ERROR_REWARDED = 12;

	public int totalStatus;
	public long finishTime;

	public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
	public ArrayList<StorageFurniture> furnitures = new ArrayList<StorageFurniture>();
	public ArrayList<StorageCostume> costumes = new ArrayList<StorageCostume>();
	public ArrayList<UserStaff> staffs = new ArrayList<UserStaff>();

	public GetTakeoutOrderRewardResponse() {

	}

	/**
	 * Leaves all four lists empty.
	 */
	public GetTakeoutOrderRewardResponse(int msgId, int code, int totalStatus, long finishTime) {
		this.msgType = 357;
		this.msgId = msgId;
		this.code = code;

		this.totalStatus = totalStatus;
		this.finishTime = finishTime;
	}

	/**
	 * Leaves totalStatus and finishTime at zero, and each null list keeps its empty default.
	 */
	public GetTakeoutOrderRewardResponse(int msgId, int code, ArrayList<RewardBean> rewards,
			ArrayList<StorageFurniture> furnitures, ArrayList<StorageCostume> costumes, ArrayList<UserStaff> staffs) {
		this.msgType = 357;
		this.msgId = msgId;
		this.code = code;
		if (rewards != null)
			this.rewards = rewards;
		if (furnitures != null)
			this.furnitures = furnitures;
		if (costumes != null)
			this.costumes = costumes;
		if (staffs != null)
			this.staffs = staffs;
	}
}
