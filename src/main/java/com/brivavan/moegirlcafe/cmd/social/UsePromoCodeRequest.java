/*
 * Submits a promo code string under message type 335.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * 使用推广码
 * */
public class UsePromoCodeRequest extends Request {
	public String code = "";

	public UsePromoCodeRequest() {
	}

	public UsePromoCodeRequest(int msgId, int userId, String code) {
		this.msgType = 335;
		this.msgId = msgId;
		this.userId = userId;
		// Assigned without a null check, so a null argument overwrites the "" default.
		this.code = code;
	}
}
