/*
 * Request of message type 819 that carries only the inherited message id and user id, with no
 * payload of its own.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class SyncStaffWorkRequest extends Request {

	public SyncStaffWorkRequest() {

	}

	public SyncStaffWorkRequest(int msgId, int userId) {
		msgType = 819;
		this.msgId = msgId;
		this.userId = userId;
	}

}
