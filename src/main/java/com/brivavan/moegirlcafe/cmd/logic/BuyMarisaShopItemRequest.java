/*
 * Asks to buy for placeId under message type 914, alongside the inherited msgId and userId.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class BuyMarisaShopItemRequest extends Request {

	public int placeId;
	
	public BuyMarisaShopItemRequest(){
		
	}
	
	public BuyMarisaShopItemRequest(int msgId,int userId,int placeId){
		this.msgType=914;
		this.msgId=msgId;
		this.userId=userId;
		
		this.placeId=placeId;
	}
}
