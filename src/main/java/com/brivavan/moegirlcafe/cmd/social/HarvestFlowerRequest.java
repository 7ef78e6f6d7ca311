/*
 * Harvest request with message type 385, naming a flower id and two amounts, water and manure.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class HarvestFlowerRequest extends Request {
	
	public int flowerId;
	public int water;
	public int manure;
	
	public HarvestFlowerRequest(){
		
	}
	
	public HarvestFlowerRequest(int msgId,int userId,int flowerId,int water,int manure){
		this.msgType = 385;
		
		this.userId = userId;
		this.msgId = msgId;
		this.flowerId = flowerId;
		this.water = water;
		this.manure = manure;
	}
}
