/*
 * Asks for a furniture roll within a theme under msgType 913, with an int rollType.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class RollFurnitureRequest extends Request {
	/**
	 * These two roll constants are 0 and 1, but rollType is a plain int and nothing in this class
	 * limits it to them.
	 */
	public static final int ROLL_FURNITURE_ONE_TIME = 0;
	public static final int ROLL_FURNITURE_TEN_TIME = 1;

	public RollFurnitureRequest() {
	};

	public RollFurnitureRequest(int msgId, int userId, int themeId, int rollType) {
		this.msgType = 913;
		this.msgId = msgId;
		this.userId = userId;
		this.themeId = themeId;
		this.rollType = rollType;
	}

	public int themeId;
	public int rollType;
}
