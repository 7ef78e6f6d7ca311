/*
 * Replies to a donation, message type 400, with a result code and updated figures. The sender's
 * figures are current contribution, its cap and this week's total, and the family's are activity
 * and experience. The ERROR_ constants cover a donation whose amount or count is over its limit.
 * All five figures are plain ints set once by the constructor.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Response;

/**
 * @category 捐赠家族响应
 *
 */
public class FamilyDonateResponse extends Response {
	public static final int ERROR_DONATE_SUM_EXCEED_LIMIT = 1;// 捐赠数量超过限制
	public static final int ERROR_DONATE_TIME_EXCEED_LIMIT = 2;// 捐赠次数超过限制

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

	public FamilyDonateResponse() {
	}

	public FamilyDonateResponse(int msgId, int code, int contriValue, int contriMax, int contriWeek, int familyActivity, int familyExp) {
		this.msgType = 400;
		this.msgId = msgId;
		this.code = code;
		this.contriValue = contriValue;
		this.contriMax = contriMax;
		this.contriWeek = contriWeek;
		this.familyActivity = familyActivity;
		this.familyExp = familyExp;
	}
}
