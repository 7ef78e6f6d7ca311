/*
 * Reply to the 300 request with a price and a social value, which is passed in as pt.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Response;

public class SendFlowerResponse extends Response {

	public int price;
	public int socialPt;

	public SendFlowerResponse() {

	}

	public SendFlowerResponse(int msgId, int code, int price,int pt) {
		this.msgType = 300;
		this.code = code;
		this.msgId = msgId;
		this.price = price;
		this.socialPt = pt;
	}
}
