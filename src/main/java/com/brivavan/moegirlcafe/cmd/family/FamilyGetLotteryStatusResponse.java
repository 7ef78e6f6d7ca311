/*
 * Reports a family lottery for message type 431. It gives the lottery's id, the tickets sold
 * overall and by the sender, a staffId, the current status and when that status ends, and the
 * winner with the amount they paid. lotteryStatus holds one of the three LOTTERY_STATUS_ values.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.bean.UserInfo;
import com.brivavan.moegirlcafe.cmd.Response;

/**
 * @category 获取家族彩票状态响应
 *
 */
public class FamilyGetLotteryStatusResponse extends Response {
	public static final int LOTTERY_STATUS_OPEN = 0;
	public static final int LOTTERY_STATUS_CLOSED = 1;
	public static final int LOTTERY_STATUS_WAITING = 2;

	public int lotteryId;
	public int soldSum;
	public int mySum;// 自己购买的数量
	public int staffId;
	public int lotteryStatus;
	public long statusFinishTime;
	/**
	 * Starts as a blank UserInfo and stays so when null is passed, so callers need no null check.
	 */
	public UserInfo winner = new UserInfo();
	public int winnerPaySum;// 开奖之后的获奖者支付数量

	public FamilyGetLotteryStatusResponse() {
	}

	public FamilyGetLotteryStatusResponse(int msgId, int code, int lotteryId, int soldSum, int mySum, int staffId, int lotteryStatus, long statusFinishTime, UserInfo winner, int winnerPaySum) {
		this.msgType = 431;
		this.msgId = msgId;
		this.code = code;
		this.lotteryId = lotteryId;
		this.soldSum = soldSum;
		this.mySum = mySum;
		this.staffId = staffId;
		this.lotteryStatus = lotteryStatus;
		this.statusFinishTime = statusFinishTime;
		if (winner != null) {
			this.winner = winner;
		}
		this.winnerPaySum = winnerPaySum;
	}
}
