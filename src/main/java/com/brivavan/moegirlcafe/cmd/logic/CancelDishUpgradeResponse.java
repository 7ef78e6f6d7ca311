/*
 * Result-only reply for cancelling a dish upgrade: message type 709, the echoed message id and a
 * status code.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

/**
 * OPCode: 0x02C5 / 709
 * 
 */
public class CancelDishUpgradeResponse extends Response {

	public CancelDishUpgradeResponse() {
		super();
	}
	
	public CancelDishUpgradeResponse(int msgID, int code) {
		msgType = 709;
		this.msgId = msgID;
		this.code = code;
	}

}
