/*
 * Replies to a promo code use under type 335 with a result code, the id of the friend the code
 * links to, and the items granted: rewards, furniture, costumes and staff. Each list is replaced
 * only when its argument is non-null, so an error reply built with nulls still carries four empty
 * lists. Codes 1 to 4 are named below.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class UsePromoCodeResponse extends Response {
	/**
	 * Result codes 1 to 4 for the code field; the constructor stores whichever value it is given.
	 */
	public static final int ERROR_CODE_USED=1;
	public static final int ERROR_LEVEL_EXCEED=2;
	public static final int ERROR_MY_CODE=3;
	public static final int ERROR_USED_TOO_MANY=4;
	public int friendId;
	public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
	public ArrayList<StorageFurniture> furnitures = new ArrayList<StorageFurniture>();
	public ArrayList<StorageCostume> costumes = new ArrayList<StorageCostume>();
	public ArrayList<UserStaff> staffs = new ArrayList<UserStaff>();

	public UsePromoCodeResponse() {
	}

	public UsePromoCodeResponse(int msgId, int code, int friendId, ArrayList<RewardBean> rewards,
			ArrayList<StorageFurniture> furnitures, ArrayList<StorageCostume> costumes, ArrayList<UserStaff> staffs) {
		this.msgType = 335;
		this.code = code;
		this.msgId = msgId;
		this.friendId = friendId;

		// Leaving a list as null keeps its empty default, so callers can pass null for any item
		// kind that was not granted.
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
