/*
 * Asks to buy gift package packageId under message type 906, alongside the inherited msgId and
 * userId.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class BuyGiftPackageRequest extends Request {

	public int packageId;
	
	public BuyGiftPackageRequest(){
		
	}
	
	public BuyGiftPackageRequest(int msgId,int userId,int packageId){
		this.msgType=906;
		this.msgId=msgId;
		this.userId=userId;
		this.packageId=packageId;
	}
	
}
