/*
 * Returns what a 614 level-up yields: reward entries plus furniture, costume and staff lists,
 * alongside a result code.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class RestaurantLevelUpResponse extends Response {
	public RestaurantLevelUpResponse() {
	};

	public RestaurantLevelUpResponse(int msgId, int code,
			ArrayList<RewardBean> rewards,
			ArrayList<StorageFurniture> furnitures,
			ArrayList<StorageCostume> costumes, ArrayList<UserStaff> staffs) {
		this.msgType = 614;
		this.code = code;
		this.msgId = msgId;
		// Each list is replaced only when its argument is non-null. Field initializers run before
		// this body, so a null argument leaves that list empty and this constructor never stores
		// null. Example: passing null, a furniture list, null and null yields empty rewards,
		// costumes and staffs, plus the given furnitures.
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

	public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
	public ArrayList<StorageFurniture> furnitures = new ArrayList<StorageFurniture>();
	public ArrayList<StorageCostume> costumes = new ArrayList<StorageCostume>();
	public ArrayList<UserStaff> staffs = new ArrayList<UserStaff>();
}
