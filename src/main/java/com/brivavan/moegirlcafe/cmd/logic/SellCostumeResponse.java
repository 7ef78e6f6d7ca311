/*
 * Answers a 1002 sale with a result code and one int sellPrice, not a price per costume.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class SellCostumeResponse extends Response {
	public SellCostumeResponse() {
	};

	public SellCostumeResponse(int msgId, int code, int sellPrice) {
		this.msgType = 1002;
		this.msgId = msgId;
		this.code = code;
		this.sellPrice = sellPrice;
	}

	public int sellPrice;
}
