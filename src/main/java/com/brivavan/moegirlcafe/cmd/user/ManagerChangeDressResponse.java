/*
 * A response of message type 645 that carries only an id and a result code. The no-argument
 * constructor leaves the inherited fields at their defaults.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class ManagerChangeDressResponse extends Response {

	public ManagerChangeDressResponse() {

	}

	/**
	 * Message type 645, result code only.
	 */
	public ManagerChangeDressResponse(int msgId, int code) {
		msgType = 645;
		this.msgId = msgId;
		this.code = code;
	}

}
