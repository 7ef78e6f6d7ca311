/*
 * Reply to the phone-binding request, sharing type 646 and holding only the message id and code.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class BindPhoneNumberResponse extends Response {

	public BindPhoneNumberResponse() {
	}

	public BindPhoneNumberResponse(int msgId, int code) {
		super();

		msgType = 646;
		this.msgId = msgId;
		this.code = code;
	}
}
