/*
 * Reply of type 668 carrying only a result code, defining the constants 1 to 3 alongside the
 * inherited code field.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class UseVehicleResponse extends Response {
	public static final int ERROR_PLACE_TAKEN = 1;
	public static final int VEHICLE_NOT_EXISTS = 2;
	public static final int PLACE_UNLOCK = 3;
	
	public UseVehicleResponse(){
		
	}
	
	public UseVehicleResponse(int msgId,int code){
		msgType = 668;
		this.msgId = msgId;
		this.code = code;
	}
}
