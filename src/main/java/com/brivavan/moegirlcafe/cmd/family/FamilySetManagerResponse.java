/*
 * Response to msgType 414 that holds only a result code.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Response;

public class FamilySetManagerResponse extends Response {
	/**
	 * These are distinct code values 1 to 5 for this response. The names are kept as spelled,
	 * including ERROR_NOT_A_MEMNER, because other code may refer to them.
	 */
	public static final int ERROR_NOT_OWNER = 1;
	public static final int ERROR_NOT_A_MEMNER = 2;
	public static final int ERROR_ALREADY_IS_VICE = 3;
	public static final int ERROR_NOT_A_VICE = 4;
	public static final int ERROR_TOO_MANY_VICE = 5;

	public FamilySetManagerResponse() {
		super();
	}

	public FamilySetManagerResponse(int msgId, int code) {
		super();
		this.msgType = 414;
		this.msgId = msgId;
		this.code = code;
	}
}
