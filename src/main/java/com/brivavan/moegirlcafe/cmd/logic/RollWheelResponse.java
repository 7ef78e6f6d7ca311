/*
 * Returns a 638 wheel roll outcome shaped like the level-up response: rewards, furniture, costume
 * and staff lists plus a result code.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class RollWheelResponse extends Response {
	public RollWheelResponse() {
	};

	public RollWheelResponse(int msgId, int code,
			ArrayList<RewardBean> rewards,
			ArrayList<StorageFurniture> furnitures,
			ArrayList<StorageCostume> costumes, ArrayList<UserStaff> staffs) {
		this.msgType = 638;
		this.msgId = msgId;
		this.code = code;
		// A null argument keeps that list's empty initializer, while a non-null list is stored by
		// reference, so later changes by the caller show in the response. Example: a rewards list
		// with two entries and three nulls gives two rewards and three empty lists.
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
