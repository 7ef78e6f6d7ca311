/*
 * Asks to give donateSum of one currency to familyId as message type 400, with donateType holding
 * one of the DONATE_ constants.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * @category 捐赠家族请求
 *
 */
public class FamilyDonateRequest extends Request {
	public static final int DONATE_COINS = 0;// 捐赠金币
	public static final int DONATE_CRYSTALS = 1;// 捐赠水晶
	public static final int DONATE_BIG_CRYSTALS = 2;// 捐赠大水晶

	public int familyId = 0;
	/**
	 * Zero by default, which equals DONATE_COINS.
	 */
	public int donateType = 0;
	public int donateSum = 0;

	public FamilyDonateRequest() {
	}

	public FamilyDonateRequest(int msgId, int userId, int familyId, int donateType, int donateSum) {
		this.msgType = 400;
		this.msgId = msgId;
		this.userId = userId;
		this.familyId = familyId;
		this.donateType = donateType;
		this.donateSum = donateSum;
	}
}
