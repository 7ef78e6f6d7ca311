/*
 * Result-only reply to the password change, sharing message type 673 with its request.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

/**
 * OPCode: 0x02A1 / 673
 * 
 */
public class ChangePasswordResponse extends Response {
	public ChangePasswordResponse() {
		super();
	}
	
	public ChangePasswordResponse(int msgID, int code) {
		msgType = 673;
		this.msgId = msgID;
		this.code = code;
	}
}
