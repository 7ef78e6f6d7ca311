/*
 * Request carrying only the message and user ids, with message type 643.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetRevenueRecRequest extends Request {

	public GetRevenueRecRequest() {
	}

	public GetRevenueRecRequest(int msgId, int userId) {
		this.msgType = 643;
		this.msgId = msgId;
		this.userId = userId;
	}

}
