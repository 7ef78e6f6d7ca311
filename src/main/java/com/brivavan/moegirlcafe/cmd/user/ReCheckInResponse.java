/*
 * Reply of type 618 returning the rewards of a re-check-in together with the furniture, costumes
 * and staff that were granted. It also returns the amounts subtracted, in subCatSum and
 * subCrystals, and a status string. The list fields start empty, and the constructor swaps one in
 * only when its argument is non-null.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class ReCheckInResponse extends Response {
	public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
	public ArrayList<StorageFurniture> furnitures = new ArrayList<StorageFurniture>();
	public ArrayList<StorageCostume> costumes = new ArrayList<StorageCostume>();
	public ArrayList<UserStaff> staffs = new ArrayList<UserStaff>();
	public String checkinStatus = "";
	public int subCatSum;
	public int subCrystals;

	/**
	 * The limit errors use codes 2 to 4, and the resource and day errors use 11 to 13; the codes
	 * between them are not named here.
	 */
	public static final int ERROR_FURNITURE_OUT_OF_LIMIT = 2;
	public static final int ERROR_ITEM_OUT_OF_LIMIT = 3;
	public static final int ERROR_STAFF_OUT_OF_LIMIT = 4;
	public static final int ERROR_NO_TIME_CAT = 11;
	public static final int ERROR_NO_DAY_TO_RECHECK = 12;
	public static final int ERROR_NO_CRYSTALST = 13;

	public ReCheckInResponse() {

	}

	/**
	 * A null list keeps its empty default, and a non-null one is stored by reference.
	 * checkinStatus has no null guard, so a null argument replaces the empty string.
	 */
	public ReCheckInResponse(int msgId, int code,
			ArrayList<RewardBean> rewards,
			ArrayList<StorageFurniture> furnitures,
			ArrayList<StorageCostume> costumes, ArrayList<UserStaff> staffs,
			int subCatSum, int subCrystals, String checkinStatus) {
		msgType = 618;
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
		// These amounts are stored as given; nothing here checks their sign.
		this.subCatSum = subCatSum;
		this.subCrystals = subCrystals;
		this.checkinStatus = checkinStatus;
	}

}
