/*
 * Request message of type 668 carrying a long uid and an int placeId; no-argument construction
 * leaves both at zero.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class UseVehicleRequest extends Request {
	public long uid;
	public int placeId;
	
	public UseVehicleRequest(){
		
	}
	
	public UseVehicleRequest(int msgId,int userId,long uid,int placeId){
		msgType = 668;
		this.msgId = msgId;
		this.userId = userId;
		this.uid = uid;
		this.placeId = placeId;
	}
}
