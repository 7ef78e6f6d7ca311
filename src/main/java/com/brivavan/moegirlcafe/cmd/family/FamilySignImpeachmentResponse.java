/*
 * Response to msgType 434 that holds only a result code.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Response;

public class FamilySignImpeachmentResponse extends Response {
	/**
	 * These are code values 1 to 3. SIGN_FINISHED has no ERROR_ prefix, so not every nonzero code
	 * here is named as an error.
	 */
	public static final int ERROR_EXPIRED = 1;
	public static final int ERROR_SIGNED = 2;
	public static final int SIGN_FINISHED = 3;
	
	public FamilySignImpeachmentResponse() {
		super();
	}

	public FamilySignImpeachmentResponse(int msgId, int code) {
		super();
		this.msgType = 434;
		this.msgId = msgId;
		this.code = code;
	}
}
