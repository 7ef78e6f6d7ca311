/*
 * Request of message type 651 carrying one int type selector alongside the inherited message and
 * user ids.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class SyncUserDataRequest extends Request {

	public int type = 0;

	public SyncUserDataRequest() {

	}

	public SyncUserDataRequest(int msgId, int userId, int type) {
		msgType = 651;
		this.msgId = msgId;
		this.userId = userId;
		this.type = type;
	}

}
