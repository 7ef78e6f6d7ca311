/*
 * Result-only reply to message type 383, echoing the message id with a code.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

/**
 * OPCode: 0x017F / 383
 * 
 */
public class ClearUnlikeResponse extends Response {

	public ClearUnlikeResponse() {
		super();
	}
	
	public ClearUnlikeResponse(int msgID, int code) {
		msgType = 383;
		this.msgId = msgID;
		this.code = code;
	}

}
