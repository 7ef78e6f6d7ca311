/*
 * Request of type 636 carrying the user id plus two longs, from and to, which are stored without
 * any ordering check.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class OfflineRevnueRequest extends Request {
	public long from, to;

	public OfflineRevnueRequest() {

	}

	public OfflineRevnueRequest(int msgId, int userId, long from, long to) {
		msgType = 636;
		this.msgId = msgId;
		this.userId = userId;
		this.from = from;
		this.to = to;
	}
}
