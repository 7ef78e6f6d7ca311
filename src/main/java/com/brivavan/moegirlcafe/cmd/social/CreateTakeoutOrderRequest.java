/*
 * Request of type 354 carrying a place id for the given user, stored unchecked.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class CreateTakeoutOrderRequest extends Request{
	public int placeId;
	
	public CreateTakeoutOrderRequest(){
		
	}
	
	public CreateTakeoutOrderRequest(int msgId,int userId,int placeId){
		this.msgType = 354;
		this.userId = userId;
		this.msgId = msgId;
		this.placeId = placeId;
	}
}
