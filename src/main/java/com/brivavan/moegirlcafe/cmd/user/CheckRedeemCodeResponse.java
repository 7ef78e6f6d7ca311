/*
 * Reply to redeeming a code under type 625, with reward, furniture, costume and staff lists. The
 * constructor keeps the empty default for any null list argument, so none of the lists is null
 * right after construction.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class CheckRedeemCodeResponse extends Response {

	/**
	 * Codes 1 and 2 name a code that does not exist and a code already used.
	 */
	public static final int ERROR_NOT_EXIST = 1;
	public static final int ERROR_USED = 2;
	
	public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
	public ArrayList<StorageFurniture> furnitures = new ArrayList<>();
	public ArrayList<StorageCostume> costumes = new ArrayList<>();
	public ArrayList<UserStaff> staffs = new ArrayList<>();
	
	public CheckRedeemCodeResponse() {
 	}

	public CheckRedeemCodeResponse(int msgId, int code,ArrayList<RewardBean> rewards,ArrayList<StorageFurniture> furnitures,ArrayList<StorageCostume> costumes,ArrayList<UserStaff> staffs) {
		super();

		msgType = 625;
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
	}

}
