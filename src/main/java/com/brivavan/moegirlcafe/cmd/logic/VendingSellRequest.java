/*
 * Request of message type 912 carrying one int vendingId besides the inherited message and user
 * ids.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class VendingSellRequest extends Request {

	public int vendingId;

	public VendingSellRequest() {

	}

	public VendingSellRequest(int msgId, int userId, int vendingId) {
		msgType = 912;
		this.msgId = msgId;
		this.userId = userId;

		this.vendingId = vendingId;
	}

}
