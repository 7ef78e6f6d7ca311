/*
 * Carries a coin count back as message type 912, together with the message id and result code
 * inherited from Response.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class VendingSellResponse extends Response {

	public int	coins;

	public VendingSellResponse() {
	}

	public VendingSellResponse(int msgId, int code, int coins) {
		this.msgType = 912;
		this.msgId = msgId;
		this.code = code;
		this.coins = coins;
	}
}
