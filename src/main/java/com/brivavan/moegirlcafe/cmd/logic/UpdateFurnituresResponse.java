/*
 * Reply of message type 1000 with a result code; ERROR_KITCHEN_OUT_OF_LIMIT is declared as 0.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class UpdateFurnituresResponse extends Response {

	public static final int ERROR_KITCHEN_OUT_OF_LIMIT = 0;

	public UpdateFurnituresResponse() {

	}

	public UpdateFurnituresResponse(int msgId, int code) {
		msgType = 1000;
		this.msgId = msgId;
		this.code = code;
	}

}
