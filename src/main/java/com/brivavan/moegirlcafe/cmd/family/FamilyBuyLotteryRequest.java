/*
 * Asks to buy sum tickets of the family lottery lotteryId for userId, sent as message type 428 to
 * pair with its response.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * @category 购买家族彩票请求
 *
 */
public class FamilyBuyLotteryRequest extends Request {
	public int lotteryId;
	public int sum;

	public FamilyBuyLotteryRequest() {
	}

	public FamilyBuyLotteryRequest(int msgId, int userId, int lotteryId, int sum) {
		this.msgType = 428;
		this.msgId = msgId;
		this.userId = userId;
		this.lotteryId = lotteryId;
		this.sum = sum;
	}
}
