/*
 * Request of message type 813 with an int customer id and an int star value, both 0 by default.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class UnlockSPCustomerRequest extends Request {

	public int customerId = 0;
	public int star = 0;

	public UnlockSPCustomerRequest() {

	}

	public UnlockSPCustomerRequest(int msgId, int userId, int id, int star) {
		msgType = 813;
		this.msgId = msgId;
		this.userId = userId;
		this.customerId = id;
		this.star = star;
	}

}
