/*
 * Answers a 1003 sale with a result code and one int sellPrice for the batch.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class SellFurnitureResponse extends Response {
	public SellFurnitureResponse() {
	};

	public SellFurnitureResponse(int msgId, int code, int sellPrice) {
		this.msgType = 1003;
		this.msgId = msgId;
		this.code = code;
		this.sellPrice = sellPrice;
	}

	public int sellPrice;
}
