/*
 * Replies to message type 428 with a result code, the number of tickets bought and the number
 * still left. The three error constants are the failure values code may hold.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Response;

/**
 * @category 购买家族彩票响应
 *
 */
public class FamilyBuyLotteryResponse extends Response {
	public static final int ERROR_LOTTERY_CLOSED = 0;// 彩票未开售
	public static final int ERROR_LOTTERY_SOLDOUT = 1;// 彩票已售罄
	public static final int ERROR_LOTTERY_ALREADY_BOUGHT = 2;// 彩票已经购买

	public int sum;
	public int remainSum;

	public FamilyBuyLotteryResponse() {
	}

	public FamilyBuyLotteryResponse(int msgId, int code, int sum, int remainSum) {
		this.msgType = 428;
		this.msgId = msgId;
		this.code = code;
		this.sum = sum;
		this.remainSum = remainSum;
	}
}
