/*
 * Reply for message type 904; the three-argument constructor also returns a uid, while the
 * two-argument one leaves uid at 0.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class BuyCostumeResponse extends Response {

	public long uid;
	
	public BuyCostumeResponse(){
		
	}
	
	public BuyCostumeResponse(int msgId,int code){
		this.msgType=904;
		this.msgId=msgId;
		this.code=code;
	}
	
	public BuyCostumeResponse(int msgId,int code,long uid){
		this.msgType=904;
		this.msgId=msgId;
		this.code=code;
		this.uid=uid;
	}
	
}
