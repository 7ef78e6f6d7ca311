/*
 * Asks to buy costume costumeId under message type 904, naming a staff uid, a type value and a
 * discount flag.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class BuyCostumeRequest extends Request {
	
	public int costumeId;
	public int type;
	public long staffUid;
	public boolean discount;
	
	public BuyCostumeRequest(){
		
	}
	
	public BuyCostumeRequest(int msgId,int userId,int costumeId,int type,long staffUid,boolean discount){
		this.msgType=904;
		this.msgId=msgId;
		this.userId=userId;
		
		this.costumeId=costumeId;
		this.type=type;
		this.staffUid=staffUid;
		this.discount=discount;
	}
	
	
}
