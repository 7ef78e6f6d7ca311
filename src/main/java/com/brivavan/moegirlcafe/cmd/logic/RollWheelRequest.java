/*
 * Asks for one wheel roll for a user under msgType 638; it declares no fields of its own.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class RollWheelRequest extends Request {
	public RollWheelRequest(){}
	
	public RollWheelRequest(int msgId,int userId){
		this.msgType = 638;
		this.msgId = msgId;
		this.userId = userId;
	}
	

}
