/*
 * Request carrying a signed order string and its signature for verification, under message type
 * 648, which GooglePlayVerifyOrderResponse also uses.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class GooglePlayVerifyOrderRequest extends Request {
	public String signedOrder = "";
	public String signature = "";
	
	public GooglePlayVerifyOrderRequest() {
	}
	
	public GooglePlayVerifyOrderRequest(int msgId, int userId, String signedOrder, String signature) {
		this.msgType = 648;
		this.msgId = msgId;
		this.userId = userId;
		this.signedOrder = signedOrder;
		this.signature = signature;
	}
	
}
