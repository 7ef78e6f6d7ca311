/*
 * Replies to message type 432 with a result code alone, and ERROR_NOT_MEMBER is the one failure
 * value it names.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Response;

/**
 * @category 更换族长响应
 *
 */
public class FamilyChangeOwnerResponse extends Response {
	public static int ERROR_NOT_MEMBER = 1;

	public FamilyChangeOwnerResponse() {
	}

	public FamilyChangeOwnerResponse(int msgId, int code) {
		this.msgType = 432;
		this.msgId = msgId;
		this.code = code;
	}
}
