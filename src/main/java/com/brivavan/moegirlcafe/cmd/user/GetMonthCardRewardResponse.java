/*
 * Response under message type 665 carrying reward, furniture, costume and staff lists alongside a
 * result code, with both a code-only and a full constructor.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class GetMonthCardRewardResponse extends Response {
	/**
	 * Error values for code are not contiguous (2, 3, 4, 10, 12, 13), so a new constant that
	 * reuses one of them could not be told apart from it.
	 */
	public static final int ERROR_ALL_TIME_USED = 10;
	public static final int ERROR_REWARDED = 12;
	public static final int ERROR_EXPIRED = 13;
	public static final int ERROR_FURNITURE_OUT_OF_LIMIT = 2;
	public static final int ERROR_ITEM_OUT_OF_LIMIT = 3;
	public static final int ERROR_STAFF_OUT_OF_LIMIT = 4;
	public ArrayList<RewardBean> rewards = new ArrayList<>();
	public ArrayList<StorageFurniture> furnitures = new ArrayList<>();
	public ArrayList<StorageCostume> costumes = new ArrayList<>();
	public ArrayList<UserStaff> staffs = new ArrayList<>();

	public GetMonthCardRewardResponse() {
	}
	
	/**
	 * Sets only the header fields, leaving all four lists at their empty defaults.
	 */
	public GetMonthCardRewardResponse(int msgId, int code) {
		this.msgType = 665;
		this.msgId = msgId;
		this.code = code;
	}
	
	/**
	 * Each list replaces its default only when non-null, so callers may pass null for a category
	 * with nothing to report and the field still holds an empty list.
	 */
	public GetMonthCardRewardResponse(int msgId, int code, ArrayList<RewardBean> rewards,
			ArrayList<StorageFurniture> furnitures, ArrayList<StorageCostume> costumes, ArrayList<UserStaff> staffs) {
		this.msgType = 665;
		this.msgId = msgId;
		this.code = code;
		if (rewards != null) this.rewards = rewards;
		if (furnitures != null) this.furnitures = furnitures;
		if (costumes != null) this.costumes = costumes;
		if (staffs != null) this.staffs = staffs;
	}

}
