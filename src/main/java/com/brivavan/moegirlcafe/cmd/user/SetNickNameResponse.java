/*
 * Reply of type 604 with two named codes: ERROR_NEED_MORE_CAT is 1 and ERROR_ILLEGAL_WORDS is 2.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class SetNickNameResponse extends Response {
	public static final int ERROR_NEED_MORE_CAT = 1;
	public static final int ERROR_ILLEGAL_WORDS = 2;

	public SetNickNameResponse() {
		
	}
	
	public SetNickNameResponse(int msgId, int code) {
		this.msgType = 604;
		this.msgId = msgId;
		this.code = code;
	}
}
