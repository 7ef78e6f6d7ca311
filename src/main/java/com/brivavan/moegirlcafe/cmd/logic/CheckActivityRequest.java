/*
 * Request to check an activity identified by a main id and a child id, sent as message type 619.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * OPCode: 0x026B / 619
 * 
 */
public class CheckActivityRequest extends Request {

	public int mainId;
	public int childId;

	public CheckActivityRequest() {
		super();
	}
	
	public CheckActivityRequest(int msgID, int userID, int mainId, int childrenId) {
		msgType = 619;
		this.msgId = msgID;
		this.userId = userID;
		this.mainId = mainId;
		this.childId = childrenId;
	}

}
