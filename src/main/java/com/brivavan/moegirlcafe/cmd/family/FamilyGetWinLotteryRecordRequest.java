/*
 * Request that carries only msgId and userId for lottery win records; its msgType 429 matches the
 * response class.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

public class FamilyGetWinLotteryRecordRequest extends Request {
	public FamilyGetWinLotteryRecordRequest() {
		super();
	}

	public FamilyGetWinLotteryRecordRequest(int msgId, int userId) {
		super();
		this.msgType = 429;
		this.msgId = msgId;
		this.userId = userId;
	}
}
