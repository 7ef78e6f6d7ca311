/*
 * Asks to buy mystic shop item itemId under message type 910, alongside the inherited msgId and
 * userId.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class BuyMysticShopItemRequest extends Request {

	public int itemId;
	
	public BuyMysticShopItemRequest(){
		
	}
	
	public BuyMysticShopItemRequest(int msgId,int userId,int itemId){
		this.msgType=910;
		this.msgId=msgId;
		this.userId=userId;
		
		this.itemId=itemId;
	}
}
