/*
 * Request message with only the inherited message and user ids; its type 667 is the same one
 * UnlockParkingPlaceResponse uses.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class UnlockParkingPlaceRequest extends Request {
	
	public UnlockParkingPlaceRequest(){}
	
	public UnlockParkingPlaceRequest(int msgId,int userId){
		msgType = 667;
		this.msgId = msgId;
		this.userId = userId;
	}
}
