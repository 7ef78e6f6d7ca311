/*
 * Request carrying a signed order and its signature under message type 699; null strings keep
 * their empty defaults, so both fields are non-null after this constructor.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class IOSVerifyOrderRequest extends Request {
	public String signedOrder = "";
	public String signature = "";

	public IOSVerifyOrderRequest() {
	}

	public IOSVerifyOrderRequest(int msgId, int userId, String signedOrder, String signature) {
		this.msgType = 699;
		this.msgId = msgId;
		this.userId = userId;
		if (signedOrder != null) this.signedOrder = signedOrder;
		if (signature != null) this.signature = signature;
	}

}
