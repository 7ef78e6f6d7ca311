/*
 * Request of message type 603 that names one event by its int type, with static per-type value
 * tables alongside it. The type codes fall in bands: party 0–9, coins 10–18, friend 20–21, exp
 * 30–39 and gp 40–49. Each table is an int array indexed directly by the type code, so a lookup is
 * table[type]. Any index that no static block sets holds Java's default of 0.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class UpdateUserDataRequest extends Request {

	public static final int R_PARTY_SELL_DISH = 0;
	public static final int R_PARTY_LOWER_ANGER = 1;
	public static final int R_PARTY_SPEED_EAT = 2;
	public static final int R_PARTY_QTE_DAI = 3;

	public static final int R_PARTY_COMBO2 = 4;
	public static final int R_PARTY_COMBO3 = 5;
	public static final int R_PARTY_COMBO4 = 6;
	public static final int R_PARTY_COMBO5 = 7;
	public static final int R_PARTY_COMBO6 = 8;

	public static final int R_PARTY_MOTOU_HAPPY = 9;

	public static final int R_COINS_CLICK = 10;
	public static final int R_COINS_CLEAR_TABLE = 11;
	public static final int R_COINS_COMBO2 = 12;
	public static final int R_COINS_COMBO3 = 13;
	public static final int R_COINS_COMBO4 = 14;
	public static final int R_COINS_COMBO5 = 15;
	public static final int R_COINS_COMBO6 = 16;
	public static final int R_COINS_PARTY = 17;
	public static final int R_COINS_VENDING = 18;

	public static final int R_FRIEND_CLICK = 20;
	public static final int R_FRIEND_RATE = 21;

	public static final int R_EXP_EATING = 30;
	public static final int R_EXP_PROMOTE = 31;
	public static final int R_EXP_CLICK = 32;
	public static final int R_EXP_RARTY = 33;
	public static final int R_EXP_TEST = 39;

	public static final int R_GP_RATE = 40;
	public static final int R_GP_RARTY = 41;
	public static final int R_GP_LEAVE_WITH_ANGER1 = 42;
	public static final int R_GP_LEAVE_WITH_ANGER2 = 43;
	public static final int R_GP_LEAVE_WITH_ANGER3 = 44;
	public static final int R_GP_LEAVE_WITH_ANGER4 = 45;
	public static final int R_GP_LEAVE_WITH_ANGER5 = 46;
	public static final int R_GP_LEAVE_WITH_ANGER6 = 47;
	public static final int R_GP_LEAVE_WITH_ANGER7 = 48;
	public static final int R_GP_LEAVE_WITH_ANGER8 = 49;

	/**
	 * Ten entries, one per party code 0 through 9 in order. For example, R_PARTY_COMBO4 = 6 reads
	 * partyPt[6] = 8, and any type of 10 or more throws ArrayIndexOutOfBoundsException.
	 */
	public static final int[] partyPt = { 1, 2, 2, 10, 2, 4, 8, 16, 32, 3 };
	public static final int[] friendPt = new int[30];
	static {
		friendPt[20] = 1;
		friendPt[21] = 1;
	}
	public static final int[] coinsPt = new int[49];
	static {
		coinsPt[10] = 1;
		coinsPt[11] = 1;
		coinsPt[12] = 10;
		coinsPt[13] = 20;
		coinsPt[14] = 100;
		coinsPt[15] = 500;
		coinsPt[16] = 5;
		coinsPt[17] = 1;
	}
	/**
	 * Codes 40 and 41 give +1, and the anger codes 42–49 give -1 down to -8, so
	 * R_GP_LEAVE_WITH_ANGER3 = 44 reads gpPt[44] = -3.
	 */
	public static final int[] gpPt = new int[50];
	static {
		gpPt[40] = 1;
		gpPt[41] = 1;
		gpPt[42] = -1;
		gpPt[43] = -2;
		gpPt[44] = -3;
		gpPt[45] = -4;
		gpPt[46] = -5;
		gpPt[47] = -6;
		gpPt[48] = -7;
		gpPt[49] = -8;
	}
	/**
	 * expPt[39], reached by R_EXP_TEST, is 20000, while exp codes 30–33 are 1.
	 */
	public static final int[] expPt = new int[50];
	static {
		expPt[30] = 1;
		expPt[31] = 1;
		expPt[32] = 1;
		expPt[33] = 1;
		expPt[39] = 20000;
	}

	public int type = 0;

	public UpdateUserDataRequest() {

	}

	public UpdateUserDataRequest(int msgId, int userId, int type) {
		msgType = 603;
		this.msgId = msgId;
		this.userId = userId;
		this.type = type;
	}

}
