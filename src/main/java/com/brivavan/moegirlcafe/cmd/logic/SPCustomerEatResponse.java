package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class SPCustomerEatResponse extends Response {
	public SPCustomerEatResponse(){};
	/**
	 * Message type 815. favorability is the special customer's favour after the dish.
	 */
	public SPCustomerEatResponse(int msgId,int code,float favorability){
		this.msgType = 815;
		this.msgId = msgId;
		this.code = code;
		this.favorability = favorability;
	}
	public float favorability;
}
