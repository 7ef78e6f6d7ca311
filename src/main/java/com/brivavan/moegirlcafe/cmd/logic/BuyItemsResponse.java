/*
 * Reply for message type 905; only the three-argument constructor fills uid, so the two-argument
 * one leaves it at 0.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class BuyItemsResponse extends Response {

	public long uid;

	public BuyItemsResponse() {

	}

	public BuyItemsResponse(int msgId, int code) {
		this.msgType = 905;
		this.msgId = msgId;
		this.code = code;
	}
	
	public BuyItemsResponse(int msgId, int code, long uid) {
		this.msgType = 905;
		this.msgId = msgId;
		this.code = code;
		this.uid=uid;
	}
	
}
