/*
 * Asks under message type 911, with no data beyond the inherited msgId and userId.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class CallMysticShopRequest extends Request {

	public CallMysticShopRequest(){
		
	}
	
	public CallMysticShopRequest(int msgId,int userId){
		this.msgType=911;
		this.msgId=msgId;
		this.userId=userId;
	}
}
