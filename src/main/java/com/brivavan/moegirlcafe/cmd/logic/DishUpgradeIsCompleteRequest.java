/*
 * Request asking whether the dish upgrade sequence with the given unique id has finished, sent as
 * message type 705.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * OPCode: 0x02C1 / 705
 * 
 */
public class DishUpgradeIsCompleteRequest extends Request {

	public long sequenceUid;

	public DishUpgradeIsCompleteRequest() {
		super();
	}
	
	public DishUpgradeIsCompleteRequest(int msgID, int userID, long Uid) {
		msgType = 705;
		this.msgId = msgID;
		this.userId = userID;
		this.sequenceUid = Uid;
	}

}
