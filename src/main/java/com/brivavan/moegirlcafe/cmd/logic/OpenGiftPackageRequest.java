/*
 * Carries a user's request to open one gift package, named by packageId, under msgType 907, the
 * same value its response uses.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class OpenGiftPackageRequest extends Request {
	public OpenGiftPackageRequest(){};
	
	public OpenGiftPackageRequest(int msgId,int userId,int packageId){
		this.msgType = 907;
		this.msgId = msgId;
		this.userId = userId;
		this.packageId = packageId;
	}
	public int packageId;
}
