/*
 * Reply for message type 910 with the same shape as the type-914 reply: three limit result codes
 * from 2 to 4 and four lists of rewards, furniture, costumes and staff.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageCostume;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class BuyMysticShopItemResponse extends Response {
	public static final int ERROR_FURNITURE_OUT_OF_LIMIT=2;
	public static final int ERROR_ITEM_OUT_OF_LIMIT=3;
	public static final int ERROR_STAFF_OUT_OF_LIMIT=4;
	
	/**
	 * Defaults are empty lists, and the constructor overwrites each one only with a non-null
	 * argument; a call passing null for costumes and staff therefore still sends those two as
	 * empty lists.
	 */
	public ArrayList<RewardBean> rewards=new ArrayList<RewardBean>();
	public ArrayList<StorageFurniture> furnitures=new ArrayList<StorageFurniture>();
	public ArrayList<StorageCostume> costumes=new ArrayList<StorageCostume>();
	public ArrayList<UserStaff> staffs=new ArrayList<UserStaff>();
	
	public BuyMysticShopItemResponse(){
		
	}
	
	public BuyMysticShopItemResponse(int msgId,int code,ArrayList<RewardBean> rewards,ArrayList<StorageFurniture> furnitures,ArrayList<StorageCostume> costumes,ArrayList<UserStaff> staffs){
		this.msgType=910;
		this.msgId=msgId;
		this.code=code;
		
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
