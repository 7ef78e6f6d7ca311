/*
 * Reply to the check-in under type 617, returning a reward list, lists of furniture, costumes and
 * staff, and a check-in status string. The constructor swaps in an argument list only when it is
 * non-null, so each list field stays non-null after construction; the status string is stored as
 * given, null included.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class CheckInResponse extends Response {

	/**
	 * Result codes 2, 3 and 4 name the furniture, item and staff limits being exceeded; they are
	 * compared with code.
	 */
	public static final int ERROR_FURNITURE_OUT_OF_LIMIT = 2;
	public static final int ERROR_ITEM_OUT_OF_LIMIT = 3;
	public static final int ERROR_STAFF_OUT_OF_LIMIT = 4;
	
	public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
	public ArrayList<StorageFurniture> furnitures = new ArrayList<>();
	public ArrayList<StorageCostume> costumes = new ArrayList<>();
	public ArrayList<UserStaff> staffs = new ArrayList<>();
	public String checkinStatus = "";
	
	public CheckInResponse() {
	}
	
	public CheckInResponse(int msgId, int code,ArrayList<RewardBean> rewards,ArrayList<StorageFurniture> furnitures,ArrayList<StorageCostume> costumes,ArrayList<UserStaff> staffs,String checkinStatus) {
		super();

		msgType = 617;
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
		this.checkinStatus = checkinStatus;
	}

}
