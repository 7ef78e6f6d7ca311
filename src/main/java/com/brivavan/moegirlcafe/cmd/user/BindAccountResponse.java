/*
 * Reply to the bind-account request under type 653, with code compared against
 * ERROR_ACCOUNT_DUPLICATE, value 1.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class BindAccountResponse extends Response {
	
	public static final int ERROR_ACCOUNT_DUPLICATE = 1;

	public BindAccountResponse() {
	}

	public BindAccountResponse(int msgId, int code) {
		super();

		msgType = 653;
		this.msgId = msgId;
		this.code = code;
	}

}
