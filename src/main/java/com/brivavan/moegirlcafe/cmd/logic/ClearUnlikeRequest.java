/*
 * Request with no payload beyond the user id, sent as message type 383.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * OPCode: 0x017F / 383
 * 
 */
public class ClearUnlikeRequest extends Request {

	public ClearUnlikeRequest() {
		super();
	}
	
	public ClearUnlikeRequest(int msgID, int UserId) {
		msgType = 383;
		this.msgId = msgID;
		this.userId = UserId;
	}

}
