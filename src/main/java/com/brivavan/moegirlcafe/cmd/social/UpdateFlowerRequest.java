/*
 * Asks for the current state of the flower with id flowerId under message type 387.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class UpdateFlowerRequest extends Request {
	public int flowerId;

	public UpdateFlowerRequest() {
	}

	public UpdateFlowerRequest(int msgId, int userId, int flowerId) {
		this.msgType = 387;
		this.userId = userId;
		this.msgId = msgId;
		this.flowerId = flowerId;
	}
}
