/*
 * Asks for a payment to be checked by its out_trade_no string, under type 630, which its reply
 * shares.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class CheckPaymentRequest extends Request {
	
	public String out_trade_no = "";

	public CheckPaymentRequest() {
	}

	public CheckPaymentRequest(int msgId, int userId, String out_trade_no) {
		super();

		msgType = 630;
		this.msgId = msgId;
		this.userId = userId;

		this.out_trade_no = out_trade_no;
	}
}
