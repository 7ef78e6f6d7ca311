/*
 * Reports an R_PARTY_ event code under message type 613, stored in type, while partyPt lists one
 * value for each code.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class AddFeverProgressRequest extends Request {
	/**
	 * 降低客人愤怒
	 */
	public final static int R_PARTY_LOWER_ANGER = 1;
	public final static int R_PARTY_SELL_DISH = 0;
	/**
	 * QTE连写:DAI
	 */
	public final static int R_PARTY_QTE_DAI = 3;
	public final static int R_PARTY_SPEED_EAT = 2;
	/**
	 * 连击2次
	 */
	public final static int R_PARTY_COMBO2 = 4;
	/**
	 * 连击3次
	 */
	public final static int R_PARTY_COMBO3 = 5;
	/**
	 * 连击4次
	 */
	public final static int R_PARTY_COMBO4 = 6;
	/**
	 * 连击5次
	 */
	public final static int R_PARTY_COMBO5 = 7;
	/**
	 * 连击6次
	 */
	public final static int R_PARTY_COMBO6 = 8;
	public final static int R_PARTY_MOTOU_HAPPY = 9;

	/**
	 * Ten entries, one for each R_PARTY_ code 0 to 9, so partyPt[code] looks up a code's value;
	 * for example partyPt[R_PARTY_COMBO4] is partyPt[6], which is 8, and the combo entries double
	 * from 2 up to 32.
	 */
	public final static int[] partyPt = { 1, 2, 2, 10, 2, 4, 8, 16, 32, 3 };

	/**
	 * Set as given by the constructor with no range check, so only 0 to 9 are valid indexes into
	 * partyPt.
	 */
	public int type;

	public AddFeverProgressRequest() {

	}

	public AddFeverProgressRequest(int msgId, int userId, int type) {
		msgType = 613;
		this.msgId = msgId;
		this.userId = userId;

		this.type = type;
	}
}
