/*
 * Reply to the payment check under type 630, carrying a currency id and sum, the reward,
 * furniture, costume and staff lists, and a VIP experience amount. Null lists passed to the
 * constructor are ignored, so each list keeps its empty default, while the int fields are copied
 * straight in.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class CheckPaymentResponse extends Response {
	
	/**
	 * Compared with code; value 1 is the one result constant this reply declares.
	 */
	public static final int ERROR_PURCHASED = 1;

	public int currencyId;
	public int sum;
	
	public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
	public ArrayList<StorageFurniture> furnitures = new ArrayList<StorageFurniture>();
	public ArrayList<StorageCostume> costumes = new ArrayList<StorageCostume>();
	public ArrayList<UserStaff> staffs = new ArrayList<UserStaff>();
	/**
	 * Set by the full constructor; zero when the no-argument constructor is used.
	 */
	public int vipExpAdd;
	
	public CheckPaymentResponse() {
	}

	public CheckPaymentResponse(int msgId,int code, int currencyId, int sum,ArrayList<RewardBean> rewards,ArrayList<StorageFurniture> furnitures,ArrayList<StorageCostume> costumes,ArrayList<UserStaff> staffs,int vipExpAdd) {
		super();

		msgType = 630;
		this.msgId = msgId;
		this.code = code;
		
		this.currencyId = currencyId;
		this.sum = sum;
		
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
		this.vipExpAdd = vipExpAdd;
	}
}
