/*
 * Asks to buy num pieces of furniture furnitureId under message type 900, with a byte type value
 * and a family-furniture flag.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class BuyFurnitureRequest extends Request {

	public int furnitureId;
	/**
	 * Declared as byte, so only values from -128 to 127 fit.
	 */
	public byte type;
	/**
	 * 购买家具的数量
	 */
	public int num;
	public boolean isFamilyFurniture;
	
	public BuyFurnitureRequest(){
		
	}
	
	public BuyFurnitureRequest(int msgId,int userId,int furnitureId,byte type,int num,boolean isFamilyFurniture){
		this.msgType=900;
		this.msgId=msgId;
		this.userId=userId;
		
		this.furnitureId=furnitureId;
		this.type=type;
		this.num=num;
		this.isFamilyFurniture=isFamilyFurniture;
	}
}
