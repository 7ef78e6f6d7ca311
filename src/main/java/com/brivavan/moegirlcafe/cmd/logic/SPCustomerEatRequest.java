/*
 * Reports that a customer, given by customerId, eats a dish, given by dishId, for a user under
 * msgType 815.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class SPCustomerEatRequest extends Request {
	public SPCustomerEatRequest() {
	};

	public SPCustomerEatRequest(int msgId, int userId, int dishId,
			int customerId) {
		this.msgType = 815;
		this.msgId = msgId;
		this.userId = userId;
		this.dishId = dishId;
		this.customerId = customerId;
	}

	public int dishId;
	public int customerId;
}
