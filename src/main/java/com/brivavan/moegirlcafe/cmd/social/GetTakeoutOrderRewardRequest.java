/*
 * Asks for the reward of one order, identified by orderId, with message type 357.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetTakeoutOrderRewardRequest extends Request {

	public int orderId;

	public GetTakeoutOrderRewardRequest() {

	}

	public GetTakeoutOrderRewardRequest(int msgId, int userId, int orderId) {
		this.msgType = 357;
		this.userId = userId;
		this.msgId = msgId;
		this.orderId = orderId;
	}
}
