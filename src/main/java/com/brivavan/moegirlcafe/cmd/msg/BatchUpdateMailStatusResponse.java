/*
 * Response of type 374 carrying socialPt, a workId and the reward, furniture, costume and staff
 * lists. The constructor takes socialPt before the lists and workId last. A list field is replaced
 * only by a non-null argument, so each list stays non-null after construction.
 */
package com.brivavan.moegirlcafe.cmd.msg;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class BatchUpdateMailStatusResponse extends Response {

	/**
	 * Values 0 to 2 here, while the reward responses give these same names 10 to 12, so read a
	 * status against the class that defines it.
	 */
	public static final int STATUS_ALREADY_CHANGED = 0;
	public static final int STATUS_MAIL_NOT_EXIST = 1;
	public static final int STATUS_REQUEST_CANCELLED = 2;
	
	public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
	public ArrayList<StorageFurniture> furnitures = new ArrayList<StorageFurniture>();
	public ArrayList<StorageCostume> costumes = new ArrayList<StorageCostume>();
	public ArrayList<UserStaff> staffs = new ArrayList<UserStaff>();
	
	public int socialPt;
	public int workId;
	
	public BatchUpdateMailStatusResponse(){
	}
	
	public BatchUpdateMailStatusResponse(int msgId, int code, int socialPt, ArrayList<RewardBean> rewards, ArrayList<StorageFurniture> furnitures, 
			ArrayList<StorageCostume> costumes, ArrayList<UserStaff> staffs, int workId){
		this.msgType = 374;
		this.msgId = msgId;
		this.code = code;
		this.socialPt = socialPt;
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
		this.workId = workId;
	}
}
