/*
 * Result-only reply to the costume change, tagged with the same message type 802 as its request.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

/**
 * OPCode: 0x0322 / 802
 * 
 */
public class ChangeCostumeResponse extends Response {
	public ChangeCostumeResponse() {
		super();
	}
	
	public ChangeCostumeResponse(int msgID, int code) {
		msgType = 802;
		this.msgId = msgID;
		this.code = code;
	}
}
