/*
 * Request asking whether the cooking sequence with the given unique id has finished in the kitchen
 * with the given unique id, sent as message type 704.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * OPCode: 0x02C0 / 704
 * 
 */
public class CookingIsCompleteRequest extends Request {

	public long cookSequenceUid;
	public long kitchenUid;

	public CookingIsCompleteRequest() {
		super();
	}
	
	public CookingIsCompleteRequest(int msgID, int userID, long Uid, long kitchenId) {
		msgType = 704;
		this.msgId = msgID;
		this.userId = userID;
		this.cookSequenceUid = Uid;
		this.kitchenUid = kitchenId;
	}

}
