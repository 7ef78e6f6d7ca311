/*
 * Replies to the type-671 question reward request with a result code, a time value taken from the
 * caller, and lists of granted rewards, furniture, costumes and staff. Each list starts empty and
 * is replaced only by a non-null argument, so null input leaves an empty list.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class GetQuestionRewardResponse extends Response {
	public GetQuestionRewardResponse() {

	}

	public GetQuestionRewardResponse(int msgID, int result, long userTime, ArrayList<RewardBean> rewards,
			ArrayList<StorageFurniture> furnitures, ArrayList<StorageCostume> costumes, ArrayList<UserStaff> staffs) {
		this.code = result;
		this.msgId = msgID;
		this.time = userTime;
		this.msgType = 671;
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
	public long time;

	/**
	 * These error codes run from 0 to 4. The values 2 to 4 are the same as those of the level and
	 * video reward replies.
	 */
	public final static int ERROR_NOT_COMPLETE = 0;

	public final static int ERROR_NOT_EXIST = 1;

	public final static int ERROR_FURNITURE_OUT_OF_LIMIT = 2;// 家具超过限定数量

	public final static int ERROR_ITEM_OUT_OF_LIMIT = 3;

	public final static int ERROR_STAFF_OUT_OF_LIMIT = 4;

}
