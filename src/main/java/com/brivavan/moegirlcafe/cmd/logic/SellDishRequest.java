/*
 * Asks to sell a dish under msgType 714, naming it by both its long dishUid and its int dishId,
 * with a sum, a goodRate flag and an offline flag.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class SellDishRequest extends Request {
	public SellDishRequest(){};
	
	public SellDishRequest(int msgId,int userId,long dishUid,int dishId,int sum,boolean goodRate,boolean offline){
		this.msgType = 714;
		this.msgId = msgId;
		this.userId = userId;
		this.dishUid = dishUid;
		this.dishId = dishId;
		this.sum = sum;
		this.goodRate = goodRate;
		this.offline = offline;
	}
	
	public long dishUid;
	public int dishId;
	public int sum;
	public boolean goodRate;
	public boolean offline;
}
