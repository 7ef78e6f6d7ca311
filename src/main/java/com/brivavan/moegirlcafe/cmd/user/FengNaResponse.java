/*
 * Reply under type 658 carrying a special-customer record plus reward, furniture, costume and
 * staff lists. The short constructor sets only message id and code, leaving the record and lists
 * at their fresh defaults; the long one replaces each only when its argument is non-null, so
 * neither constructor leaves one of them null.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.SpCustomerRecord;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class FengNaResponse extends Response {
	
	public SpCustomerRecord rec = new SpCustomerRecord();
	
	public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
	public ArrayList<StorageFurniture> furnitures = new ArrayList<>();
	public ArrayList<StorageCostume> costumes = new ArrayList<>();
	public ArrayList<UserStaff> staffs = new ArrayList<>();


	public FengNaResponse() {
	}

	public FengNaResponse(int msgId, int code) {
		super();

		msgType = 658;
		this.msgId = msgId;
		this.code = code;
	}
	
	public FengNaResponse(int msgId, int code,SpCustomerRecord rec,ArrayList<RewardBean> rewards,ArrayList<StorageFurniture> furnitures,ArrayList<StorageCostume> costumes,ArrayList<UserStaff> staffs) {
		super();

		msgType = 658;
		this.msgId = msgId;
		this.code = code;
		if (rec != null) {
			this.rec = rec;
		}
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
