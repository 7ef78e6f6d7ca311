/*
 * Response holding only a result code, using message type 699, the same value
 * IOSVerifyOrderRequest sets.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class IOSVerifyOrderResponse extends Response {
	
	public IOSVerifyOrderResponse() {
	}

	public IOSVerifyOrderResponse(int msgId, int code) {
		this.msgType = 699;
		this.msgId = msgId;
		this.code = code;
	}

}
