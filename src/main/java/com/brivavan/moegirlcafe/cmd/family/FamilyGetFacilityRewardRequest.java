/*
 * Asks to collect the reward of the family facility named by id for userId, sent as message type
 * 420.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * @category 领取家族设施奖励请求
 *
 */
public class FamilyGetFacilityRewardRequest extends Request {
	public int id;

	public FamilyGetFacilityRewardRequest() {
	}

	public FamilyGetFacilityRewardRequest(int msgId, int userId, int id) {
		this.msgType = 420;
		this.msgId = msgId;
		this.userId = userId;
		this.id = id;
	}
}
