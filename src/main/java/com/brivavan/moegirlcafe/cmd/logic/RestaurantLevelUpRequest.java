/*
 * Reports a restaurant level-up for a user under msgType 614, carrying an exp value and the
 * previous and new level numbers, none of them checked.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class RestaurantLevelUpRequest extends Request {
	public RestaurantLevelUpRequest(){}
	
	public RestaurantLevelUpRequest(int msgId,int userId,int exp,int lastLevel,int thisLevel){
		this.msgType = 614;
		this.msgId = msgId;
		this.userId = userId;
		this.exp = exp;
		this.lastLevel = lastLevel;
		this.thisLevel = thisLevel;
	}
	
	public int exp;
	public int lastLevel;
	public int thisLevel;
}
