/*
 * Request with msgType 411 that carries raw image bytes and an isGif flag describing them.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

public class FamilySetAvatarRequest extends Request {
	public byte[] data = new byte[1];
	public boolean isGif;

	public FamilySetAvatarRequest() {
		super();
	}

	public FamilySetAvatarRequest(int msgId, int userId, byte[] data, boolean isGif) {
		super();
		this.msgType = 411;
		this.msgId = msgId;
		this.userId = userId;
		// A null array keeps the one-byte default, so data is never null after this constructor
		// runs.
		if (data != null) {
			this.data = data;
		}

		this.isGif = isGif;
	}
}
