/*
 * Response holding avatar image bytes and a boolean flag, built under message type 607.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class GetAvatarResponse extends Response {
	public static final int NO_NEW_AVATAR = 0;
	public static final int NO_AVATAR = 1;
	
	/**
	 * Starts as a one-byte array, and the full constructor replaces it only with a non-null
	 * argument, so avatar is not left null.
	 */
	public byte[] avatar = new byte[1];
	public boolean isJpgButHaveGif;

	public GetAvatarResponse() {
	}

	public GetAvatarResponse(int msgId, int code, byte[] avatar, boolean isJpgButHaveGif) {
		this.msgType = 607;
		this.msgId = msgId;
		this.code = code;
		if (avatar != null) this.avatar = avatar;
		this.isJpgButHaveGif = isJpgButHaveGif;
	}
}
