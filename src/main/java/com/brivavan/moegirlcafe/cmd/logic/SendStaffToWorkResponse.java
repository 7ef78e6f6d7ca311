/*
 * Returns what an 816 assignment yields, rewards, furniture, costume and staff lists, with a
 * result code, and defines three limit constants numbered 2 to 4.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class SendStaffToWorkResponse extends Response {
	public SendStaffToWorkResponse() {
	};

	public SendStaffToWorkResponse(int msgId, int code,
			ArrayList<RewardBean> rewards, ArrayList<StorageFurniture>furnitures,
			ArrayList<StorageCostume> costumes,ArrayList<UserStaff> staffs) {
		this.msgType = 816;
		this.msgId = msgId;
		this.code = code;
		// Each non-null argument replaces its field's empty list by reference, and a null one
		// keeps the empty list, so a response built here always holds four non-null lists.
		// Example: a rewards list and three nulls yield that rewards list and empty furniture,
		// costume and staff lists.
		if(rewards!=null){
			this.rewards = rewards;
		}
		
		if(furnitures!=null){
			this.furnitures = furnitures;
		}
		if(costumes!=null){
			this.costumes = costumes;	
		}
		if(staffs!=null){
			this.staffs = staffs;	
		}
	}
	
	public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
	public ArrayList<StorageFurniture> furnitures = new ArrayList<StorageFurniture>();
	public ArrayList<StorageCostume> costumes = new ArrayList<StorageCostume>();
	public ArrayList<UserStaff> staffs = new ArrayList<UserStaff>();
	
	/**
	 * The three constants are the consecutive ints 2, 3 and 4; this class does not read any of
	 * them itself.
	 */
	public static final int ERROR_FURNITURE_OUT_OF_LIMIT = 2;
	public static final int ERROR_ITEM_OUT_OF_LIMIT = 3;
	public static final int ERROR_STAFF_OUT_OF_LIMIT = 4;
}
