/*
 * Reply of message type 707, the type SubDishRequest also uses, with an optional int sum.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class UpdateDishResponse extends Response {

	public int sum = 0;

	public UpdateDishResponse() {

	}

	/**
	 * The two-argument form leaves sum at 0.
	 */
	public UpdateDishResponse(int msgId, int code) {
		msgType = 707;
		this.msgId = msgId;
		this.code = code;
	}

	public UpdateDishResponse(int msgId, int code, int sum) {
		msgType = 707;
		this.msgId = msgId;
		this.code = code;
		this.sum = sum;
	}

}
