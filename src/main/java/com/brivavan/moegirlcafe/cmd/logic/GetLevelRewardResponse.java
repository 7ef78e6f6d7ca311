/*
 * Carries the reply for message type 640: a result code, the echoed message id, and four lists of
 * granted rewards, furniture, costumes and staff. Each list starts empty, and the full constructor
 * replaces a list only when its argument is non-null, storing the caller's list itself rather than
 * a copy. So the constructor never leaves a list null.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class GetLevelRewardResponse extends Response {
	public GetLevelRewardResponse() {

	}

	/**
	 * Builds a reply with only the header fields set, which leaves all four lists empty.
	 */
	public GetLevelRewardResponse(int msgID, int result) {
		this.code = result;
		this.msgId = msgID;
		this.msgType = 640;
	}

	public GetLevelRewardResponse(int msgID, int result, ArrayList<RewardBean> rewards,
			ArrayList<StorageFurniture> furnitures, ArrayList<StorageCostume> costumes, ArrayList<UserStaff> staffs) {
		this.code = result;
		this.msgId = msgID;
		this.msgType = 640;
		if (rewards != null)
			this.rewards = rewards;
		if (furnitures != null)
			this.furnitures = furnitures;
		if (costumes != null)
			this.costumes = costumes;
		if (staffs != null)
			this.staffs = staffs;
	}

	public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
	public ArrayList<StorageFurniture> furnitures = new ArrayList<StorageFurniture>();
	public ArrayList<StorageCostume> costumes = new ArrayList<StorageCostume>();
	public ArrayList<UserStaff> staffs = new ArrayList<UserStaff>();

	/**
	 * Evaluates to 12, apart from the values 2, 3 and 4 used by the limit errors below.
	 */
	public final static int ERROR_REWARDED = 2 * 6;

	public final static int ERROR_FURNITURE_OUT_OF_LIMIT = 2;// 家具超过限定数量

	public final static int ERROR_ITEM_OUT_OF_LIMIT = 3;

	public final static int ERROR_STAFF_OUT_OF_LIMIT = 4;

}
