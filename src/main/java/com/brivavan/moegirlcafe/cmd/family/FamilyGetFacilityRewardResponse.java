/*
 * Replies to message type 420 with a result code and four lists of granted rewards, furniture,
 * costumes and staff, plus a startTime and finishTime pair. Its error constants have the same
 * names and values as those in FamilyBuyItemResponse. Each list defaults to empty and is replaced
 * only by a non-null argument, which is then stored as the same object.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

/**
 * @category 领取家族设施奖励响应
 *
 */
public class FamilyGetFacilityRewardResponse extends Response {
	public static final int ERROR_NOT_COMPLETE = 0;// 设施尚未完成
	public static final int ERROR_NOT_EXIST = 1;// 设施不存在
	public static final int ERROR_FURNITURE_OUT_OF_LIMIT = 2;// 家具数量超出上限
	public static final int ERROR_ITEM_OUT_OF_LIMIT = 3;// 道具数量超出上限
	public static final int ERROR_STAFF_OUT_OF_LIMIT = 4;// 员工数量超出上限

	public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
	public ArrayList<StorageFurniture> furnitures = new ArrayList<StorageFurniture>();
	public ArrayList<StorageCostume> costumes = new ArrayList<StorageCostume>();
	public ArrayList<UserStaff> staffs = new ArrayList<UserStaff>();

	/**
	 * Both times are stored unchanged from the constructor. Nothing here checks that startTime
	 * comes before finishTime.
	 */
	public long startTime;
	public long finishTime;

	public FamilyGetFacilityRewardResponse() {
	}

	public FamilyGetFacilityRewardResponse(int msgId, int code, ArrayList<RewardBean> rewards, ArrayList<StorageFurniture> furnitures, ArrayList<StorageCostume> costumes, ArrayList<UserStaff> staffs, long startTime, long finishTime) {
		this.msgType = 420;
		this.msgId = msgId;
		this.code = code;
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
		this.startTime = startTime;
		this.finishTime = finishTime;
	}
}
