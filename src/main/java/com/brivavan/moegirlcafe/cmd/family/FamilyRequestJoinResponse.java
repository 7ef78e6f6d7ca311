/*
 * Response to msgType 406 that holds only a result code; the two constants name the code values 1
 * and 2.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Response;

public class FamilyRequestJoinResponse extends Response {
	public static final int ERROR_ALREADY_IN_A_FAMILY = 1;
	public static final int ERROR_JOIN_FAMILY_TOO_OFTEN = 2;

	public FamilyRequestJoinResponse() {
		super();
	}

	public FamilyRequestJoinResponse(int msgId, int code) {
		super();
		this.msgType = 406;
		this.msgId = msgId;
		this.code = code;
	}
}
