/*
 * Asks to claim the reward of family mission missionId for userId, sent as message type 426.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * @category 获取家族任务奖励请求
 *
 */
public class FamilyGetMissionRewardRequest extends Request {
	public int missionId;

	public FamilyGetMissionRewardRequest() {
	}

	public FamilyGetMissionRewardRequest(int msgId, int userId, int missionId) {
		this.msgType = 426;
		this.msgId = msgId;
		this.userId = userId;
		this.missionId = missionId;
	}
}
