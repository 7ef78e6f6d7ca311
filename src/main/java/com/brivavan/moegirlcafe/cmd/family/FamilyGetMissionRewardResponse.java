/*
 * Replies to a mission reward claim, message type 426, with a result code. It carries the same
 * five figures, in the same order, as FamilyDonateResponse: the sender's contribution, its cap and
 * this week's total, then family activity and experience. The ERROR_ constants are the failure
 * values for code.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Response;

/**
 * @category 获取家族任务奖励响应
 *
 */
public class FamilyGetMissionRewardResponse extends Response {
	public static final int ERROR_NOT_FINISHED = 1;// 任务尚未完成
	public static final int ERROR_NOT_EXIST = 2;// 任务本身不存在，或者玩家的数据里面没有这条任务
	public static final int ERROR_REWARDED = 3;// 已经领取过奖励

	// 个人当前贡献
	public int contriValue;
	// 个人当前贡献上限
	public int contriMax;
	// 个人本周贡献
	public int contriWeek;

	// 家族当前活跃度
	public int familyActivity;
	// 家族当前经验值
	public int familyExp;

	public FamilyGetMissionRewardResponse() {
	}

	public FamilyGetMissionRewardResponse(int msgId, int code, int contriValue, int contriMax, int contriWeek, int familyActivity, int familyExp) {
		this.msgType = 426;
		this.msgId = msgId;
		this.code = code;
		this.contriValue = contriValue;
		this.contriMax = contriMax;
		this.contriWeek = contriWeek;
		this.familyActivity = familyActivity;
		this.familyExp = familyExp;
	}
}
