/*
 * Asks for the revenue of one sold listing as message type 369, naming the listing by its long
 * goodsUid.
 */
package com.brivavan.moegirlcafe.cmd.market;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetMyRevenueRequest extends Request {
	// 查看已出售物品售出收入 - 请求

	public long	goodsUid;

	public GetMyRevenueRequest() {
	}

	public GetMyRevenueRequest(int msgId, int userId, long goodsUid) {
		this.msgType = 369;
		this.msgId = msgId;
		this.userId = userId;
		this.goodsUid = goodsUid;
	}
}
