/*
 * Reply to an achievement check under message type 620, holding a result code and four lists:
 * rewards, furniture, costumes and staff. The constants name values the code may take, from
 * furniture, item and staff limits to ERROR_NOT_FINISH and ERROR_REWARDED. Each list starts empty,
 * and the full constructor replaces a list only when its argument is non-null.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

/**
 * OPCode: 0x026C / 620
 * 
 */
public class CheckAchievementResponse extends Response {
	public static final int ERROR_FURNITURE_OUT_OF_LIMIT = 2;
	public static final int ERROR_ITEM_OUT_OF_LIMIT = 3;
	public static final int ERROR_STAFF_OUT_OF_LIMIT = 4;
	public static final int ERROR_NOT_FINISH = 11;
	public static final int ERROR_REWARDED = 12;

	public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
	public ArrayList<StorageFurniture> furnitures = new ArrayList<StorageFurniture>();
	public ArrayList<StorageCostume> costumes = new ArrayList<StorageCostume>();
	public ArrayList<UserStaff> staffs = new ArrayList<UserStaff>();

	public CheckAchievementResponse() {
		super();
	}

	public CheckAchievementResponse(int msgID, int code, ArrayList<RewardBean> rewards,
			ArrayList<StorageFurniture> furnitures, ArrayList<StorageCostume> costumes, ArrayList<UserStaff> staffs) {
		msgType = 620;
		this.msgId = msgID;
		this.code = code;
		// Lists are checked one by one: passing rewards plus three nulls gives one filled list and
		// three empty ones.
		if (rewards != null) {
			this.rewards = rewards;
		}
		if (furnitures != null) {
			this.furnitures = furnitures;
		}
		if (costumes != null) {
			this.costumes = costumes;
		}
		if (staffs != null) {
			this.staffs = staffs;
		}
	}
}
