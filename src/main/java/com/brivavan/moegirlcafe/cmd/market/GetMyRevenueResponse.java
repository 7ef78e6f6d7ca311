/*
 * Replies to type 369 with the result code and the coins that listing earned, held as an int.
 */
package com.brivavan.moegirlcafe.cmd.market;

import com.brivavan.moegirlcafe.cmd.Response;

public class GetMyRevenueResponse extends Response {
	// 查看已出售物品售出收入 - 回复
	// code是Response自带的错误编码
	public int	coins;																	// 这个物品卖出的钱

	public GetMyRevenueResponse() {
	}

	public GetMyRevenueResponse(int msgId, int code, int coins) {
		this.msgType = 369;
		this.msgId = msgId;
		this.code = code;
		this.coins = coins;
	}
}
