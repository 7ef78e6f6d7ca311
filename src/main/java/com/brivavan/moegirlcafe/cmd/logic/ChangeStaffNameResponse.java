/*
 * Result-only reply to a staff rename, carrying message type 811, the echoed message id and a
 * code.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

/**
 * OPCode: 0x032B / 811
 * 
 */
public class ChangeStaffNameResponse extends Response {
	public ChangeStaffNameResponse() {
		super();
	}
	
	public ChangeStaffNameResponse(int msgID, int code) {
		msgType = 811;
		this.msgId = msgID;
		this.code = code;
	}
}
