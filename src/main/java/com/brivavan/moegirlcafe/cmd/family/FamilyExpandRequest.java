/*
 * Asks to enlarge the family space to sizeX by sizeY, paying in the currency chosen by
 * currencyType, sent as message type 404.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * @category 扩建家族请求
 *
 */
public class FamilyExpandRequest extends Request {
	public int sizeX;
	public int sizeY;
	public int currencyType;

	public FamilyExpandRequest() {
	}

	public FamilyExpandRequest(int msgId, int userId, int sizeX, int sizeY, int currencyType) {
		this.msgType = 404;
		this.msgId = msgId;
		this.userId = userId;
		this.sizeX = sizeX;
		this.sizeY = sizeY;
		this.currencyType = currencyType;
	}
}
