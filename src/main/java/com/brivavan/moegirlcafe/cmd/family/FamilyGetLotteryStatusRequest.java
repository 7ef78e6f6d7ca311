/*
 * Asks for the current family lottery state for userId, message type 431, with no other
 * parameters.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * @category 获取家族彩票状态请求
 *
 */
public class FamilyGetLotteryStatusRequest extends Request {
	public FamilyGetLotteryStatusRequest() {
	}

	public FamilyGetLotteryStatusRequest(int msgId, int userId) {
		this.msgType = 431;
		this.msgId = msgId;
		this.userId = userId;
	}
}
