/*
 * Request to put one costume, given by unique id, on one staff member for a user. It is sent as
 * message type 802.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * OPCode: 0x0322 / 802
 * 
 */
public class ChangeCostumeRequest extends Request {

	public long staffUid;
	public long costumeUid;

	public ChangeCostumeRequest() {
		super();
	}
	
	public ChangeCostumeRequest(int msgID, int userID, long staffUid, long costumeUid) {
		msgType = 802;
		this.msgId = msgID;
		this.userId = userID;
		this.staffUid = staffUid;
		this.costumeUid = costumeUid;
	}

}
