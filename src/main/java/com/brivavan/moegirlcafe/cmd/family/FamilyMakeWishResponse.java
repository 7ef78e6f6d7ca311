/*
 * Response to msgType 402 that returns a result code and four lists: rewards, furnitures, costumes
 * and staffs. Each list defaults to empty and is replaced only by a non-null constructor argument.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class FamilyMakeWishResponse extends Response {
	/**
	 * These are codes 2 to 4 for the inherited code field; this class defines no constant with the
	 * value 1.
	 */
	public static final int ERROR_FURNITURE_OUT_OF_LIMIT = 2;
	public static final int ERROR_ITEM_OUT_OF_LIMIT = 3;
	public static final int ERROR_STAFF_OUT_OF_LIMIT = 4;

	public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
	public ArrayList<StorageFurniture> furnitures = new ArrayList<StorageFurniture>();
	public ArrayList<StorageCostume> costumes = new ArrayList<StorageCostume>();
	public ArrayList<UserStaff> staffs = new ArrayList<UserStaff>();

	public FamilyMakeWishResponse() {
		super();
	}

	public FamilyMakeWishResponse(int msgId, int code, ArrayList<RewardBean> rewards, ArrayList<StorageFurniture> furnitures, ArrayList<StorageCostume> costumes,
			ArrayList<UserStaff> staffs) {
		super();
		this.msgType = 402;
		this.msgId = msgId;
		this.code = code;
		// Each list is checked separately, so a caller may pass null for any of them and still get
		// empty lists in those fields.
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
