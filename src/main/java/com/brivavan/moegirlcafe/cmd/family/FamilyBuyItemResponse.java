/*
 * Answers message type 401 with a result code and four lists of what the purchase granted:
 * rewards, furniture, costumes and staff. The error constants are the failure values for code.
 * Each list starts empty and is replaced only by a non-null argument, so readers can iterate it
 * without a null check.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

/**
 * @category 购买设施副本道具响应
 *
 */
public class FamilyBuyItemResponse extends Response {
	public static final int ERROR_NOT_COMPLETE = 0;// 设施尚未完成
	public static final int ERROR_NOT_EXIST = 1;// 设施不存在
	public static final int ERROR_FURNITURE_OUT_OF_LIMIT = 2;// 家具数量超出上限
	public static final int ERROR_ITEM_OUT_OF_LIMIT = 3;// 道具数量超出上限
	public static final int ERROR_STAFF_OUT_OF_LIMIT = 4;// 员工数量超出上限

	public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
	public ArrayList<StorageFurniture> furnitures = new ArrayList<StorageFurniture>();
	public ArrayList<StorageCostume> costumes = new ArrayList<StorageCostume>();
	public ArrayList<UserStaff> staffs = new ArrayList<UserStaff>();

	public FamilyBuyItemResponse() {
	}

	public FamilyBuyItemResponse(int msgId, int code, ArrayList<RewardBean> rewards, ArrayList<StorageFurniture> furnitures, ArrayList<StorageCostume> costumes, ArrayList<UserStaff> staffs) {
		this.msgType = 401;
		this.msgId = msgId;
		this.code = code;
		// A null argument keeps the empty default. A non-null list is stored as the same object,
		// not a copy, so later changes the caller makes to it show up here.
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
