/*
 * Response holding only a result code, sharing message type 648 with GooglePlayVerifyOrderRequest.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class GooglePlayVerifyOrderResponse extends Response {

	public GooglePlayVerifyOrderResponse() {
	}

	public GooglePlayVerifyOrderResponse(int msgId, int code) {
		this.msgType = 648;
		this.msgId = msgId;
		this.code = code;
	}

}
