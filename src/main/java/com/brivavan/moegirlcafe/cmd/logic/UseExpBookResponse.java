/*
 * Reply of message type 1010 returning exp and the speed, cook and charm values;
 * ERROR_ENERGY_IS_FULL is declared as 1.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class UseExpBookResponse extends Response {

	public static final int ERROR_ENERGY_IS_FULL = 1;

	public int speed = 0;
	public int cook = 0;
	public int charm = 0;
	public int exp =0;

	public UseExpBookResponse() {

	}

	/**
	 * Argument order is exp, speed, cook, charm, which differs from the field order.
	 */
	public UseExpBookResponse(int msgId, int code, int exp, int speed, int cook, int charm) {
		msgType = 1010;
		this.msgId = msgId;
		this.code = code;

		this.exp =exp;
		this.speed = speed;
		this.cook = cook;
		this.charm = charm;
	}

}
