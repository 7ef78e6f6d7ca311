/*
 * Request of message type 806 carrying one staffId, an int rather than the long staff uids used by
 * other requests here.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class UpdateCollectionRequest extends Request {

	public int staffId = 0;

	public UpdateCollectionRequest() {

	}

	public UpdateCollectionRequest(int msgId, int userId, int staffId) {
		msgType = 806;
		this.msgId = msgId;
		this.userId = userId;
		this.staffId = staffId;
	}

}
