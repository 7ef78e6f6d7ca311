/*
 * Sends a phone number and verification code for a user under type 646; the constructor stores
 * both as given, null included, replacing the empty defaults.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class BindPhoneNumberRequest extends Request {

	public String phone = "";
	public String verifyCode = "";

	public BindPhoneNumberRequest() {
	}

	public BindPhoneNumberRequest(int msgId, int userId, String phone, String verifyCode) {
		super();

		msgType = 646;
		this.msgId = msgId;
		this.userId = userId;

		this.phone = phone;
		this.verifyCode = verifyCode;
	}
}
