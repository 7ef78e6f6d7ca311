/*
 * Response of type 373 returning rewards together with the storage furniture, costumes and staff,
 * each as its own list. The full constructor sets msgId and code on the inherited fields and
 * copies only non-null lists, so a null argument leaves that field as an empty list that can be
 * iterated without a null check.
 */
package com.brivavan.moegirlcafe.cmd.msg;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class BatchGetMailRewardResponse extends Response {

	/**
	 * Status values 10 to 12, unlike the 0 to 2 used under the same names by the update-status
	 * responses.
	 */
	public static final int STATUS_ALREADY_CHANGED	= 10;
	public static final int STATUS_MAIL_NOT_EXIST	= 11;
	public static final int STATUS_REQUEST_CANCELLED= 12;
	
	/**
	 * Error values 2 to 4, one for each of the furniture, item and staff limits.
	 */
	public static final int ERROR_FURNITURE_OUT_OF_LIMIT = 2;
	public static final int ERROR_ITEM_OUT_OF_LIMIT = 3;
	public static final int ERROR_STAFF_OUT_OF_LIMIT = 4;
	
	public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
	public ArrayList<StorageFurniture> furnitures = new ArrayList<StorageFurniture>();
	public ArrayList<StorageCostume> costumes = new ArrayList<StorageCostume>();
	public ArrayList<UserStaff> staffs = new ArrayList<UserStaff>();
	
	public BatchGetMailRewardResponse(){
	}
	
	public BatchGetMailRewardResponse(int msgId, int code, ArrayList<RewardBean> rewards, ArrayList<StorageFurniture> furnitures, 
			ArrayList<StorageCostume> costumes, ArrayList<UserStaff> staffs){
		this.msgType = 373;
		this.msgId = msgId;
		this.code = code;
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
}
