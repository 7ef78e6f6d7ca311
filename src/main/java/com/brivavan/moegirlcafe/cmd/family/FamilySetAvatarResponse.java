/*
 * Response to msgType 411 that carries a byte array along with the code.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Response;

public class FamilySetAvatarResponse extends Response {
	public byte[] data = new byte[1];

	public FamilySetAvatarResponse() {
		super();
	}

	public FamilySetAvatarResponse(int msgId, int code, byte[] data) {
		super();
		this.msgType = 411;
		this.msgId = msgId;
		this.code = code;
		// A null argument keeps the one-byte default array, so the field is not left null.
		if (data != null) {
			this.data = data;
		}
	}
}
