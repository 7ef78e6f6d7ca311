/*
 * Response returning sign board bytes under message type 616; a null data argument keeps the
 * one-byte placeholder array, so data stays non-null.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class GetSignBoardResponse extends Response {
	public static final int NO_NEW_SIGNBOARD = 0;
	public byte[] data = new byte[1];

	public GetSignBoardResponse() {
	}

	public GetSignBoardResponse(int msgId, int code, byte[] data) {
		msgType = 616;
		this.msgId = msgId;
		this.code = code;
		if (data != null) this.data = data;
	}
}
