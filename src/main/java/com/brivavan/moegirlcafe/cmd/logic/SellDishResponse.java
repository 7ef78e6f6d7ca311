/*
 * Answers a 714 sale with a result code plus two ints, currCoins and sellPrice, stored as given.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class SellDishResponse extends Response {
	public SellDishResponse(){};
	
	public SellDishResponse(int msgId,int code,int currCoins,int sellPrice){
		this.msgType = 714;
		this.msgId = msgId;
		this.code = code;
		this.currCoins = currCoins;
		this.sellPrice = sellPrice;
	}
	
	public int currCoins;
	public int sellPrice;
}
