/*
 * Reply under message type 632 carrying the signature string; sign stays empty when built with the
 * no-argument constructor.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class AlipaySignOrderResponse extends Response {

	public String sign = "";
	
	public AlipaySignOrderResponse() {
	}

	public AlipaySignOrderResponse(int msgId, int code,String sign) {
		super();

		msgType = 632;
		this.msgId = msgId;
		this.code = code;
		this.sign = sign;
	}
}
