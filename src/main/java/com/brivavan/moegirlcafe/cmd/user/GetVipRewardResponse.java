/*
 * Response under message type 611 holding reward, furniture, costume and staff lists with a result
 * code; it has the same shape as GetMonthCardRewardResponse but no code-only constructor.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class GetVipRewardResponse extends Response {
	/**
	 * These use the same numbers as the like-named constants in GetMonthCardRewardResponse, so a
	 * change to one set should be matched in the other.
	 */
	public static final int ERROR_REWARDED = 12;
	public static final int ERROR_FURNITURE_OUT_OF_LIMIT = 2;
	public static final int ERROR_ITEM_OUT_OF_LIMIT = 3;
	public static final int ERROR_STAFF_OUT_OF_LIMIT = 4;
	public ArrayList<RewardBean> rewards = new ArrayList<>();
	public ArrayList<StorageFurniture> furnitures = new ArrayList<>();
	public ArrayList<StorageCostume> costumes = new ArrayList<>();
	public ArrayList<UserStaff> staffs = new ArrayList<>();

	public GetVipRewardResponse() {
	}

	/**
	 * Pass null for any list with nothing to report; that list keeps its empty default rather than
	 * becoming null.
	 */
	public GetVipRewardResponse(int msgId, int code, ArrayList<RewardBean> rewards,
			ArrayList<StorageFurniture> furnitures, ArrayList<StorageCostume> costumes, ArrayList<UserStaff> staffs) {
		this.msgType = 611;
		this.msgId = msgId;
		this.code = code;
		if (rewards != null) this.rewards = rewards;
		if (furnitures != null) this.furnitures = furnitures;
		if (costumes != null) this.costumes = costumes;
		if (staffs != null) this.staffs = staffs;
	}

}
