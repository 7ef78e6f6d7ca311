/*
 * Reply for message type 376; the two-argument constructor carries just a result code, while the
 * longer one adds a reward level and four lists.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class CafeContestResponse extends Response {
	/**
	 * Left at 0 by the two-argument constructor.
	 */
	public int rewardLevel;
	public ArrayList<RewardBean> rewards=new ArrayList<RewardBean>();
	public ArrayList<StorageFurniture> furnitures=new ArrayList<StorageFurniture>();
	public ArrayList<StorageCostume> costumes=new ArrayList<StorageCostume>();
	public ArrayList<UserStaff> staffs=new ArrayList<UserStaff>();
	
	public CafeContestResponse(){
		
	}
	
	public CafeContestResponse(int msgId,int code){
		this.msgType=376;
		this.msgId=msgId;
		this.code=code;
	}
	
	public CafeContestResponse(int msgId,int code,int rewardLevel,ArrayList<RewardBean> rewards,ArrayList<StorageFurniture> furnitures,ArrayList<StorageCostume> costumes,ArrayList<UserStaff> staffs){
		this.msgType=376;
		this.msgId=msgId;
		this.code=code;
		
		this.rewardLevel=rewardLevel;
		// Null list arguments are skipped and the empty default stays, so each list field is
		// non-null after either constructor.
		if(rewards!=null){
			this.rewards=rewards;
		}
		if(furnitures!=null){
			this.furnitures=furnitures;
		}
		if(costumes!=null){
			this.costumes=costumes;
		}
		if(staffs!=null){
			this.staffs=staffs;
		}
	}
}
