/*
 * Reply to filling user info under type 602; code can be compared with NICKNAME_DUPLICATE, value
 * 100.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class FillUserInfoResponse extends Response {

	public static final int NICKNAME_DUPLICATE = 100;
	
	public FillUserInfoResponse() {
	}

	public FillUserInfoResponse(int msgId, int code) {
		super();

		msgType = 602;
		this.msgId = msgId;
		this.code = code;
	}
}
