/*
 * Asks for an order string to be signed for a user, under message type 632, which its response
 * shares.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class AlipaySignOrderRequest extends Request {

	public String order = "";

	public AlipaySignOrderRequest() {
	}

	public AlipaySignOrderRequest(int msgId, int userId, String order) {
		super();

		msgType = 632;
		this.msgId = msgId;
		this.userId = userId;

		this.order = order;
	}
}
