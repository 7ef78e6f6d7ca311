/*
 * Reply of message type 812 that carries only a message id and a result code.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class TakeoffClothesResponse extends Response {

	public TakeoffClothesResponse() {

	}

	public TakeoffClothesResponse(int msgId, int code) {
		msgType = 812;
		this.code = code;
		this.msgId = msgId;
	}

}
