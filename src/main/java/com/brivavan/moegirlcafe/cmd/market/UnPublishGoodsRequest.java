/*
 * Withdraws a listing, named by uid, as message type 364.
 */
package com.brivavan.moegirlcafe.cmd.market;

import com.brivavan.moegirlcafe.cmd.Request;

public class UnPublishGoodsRequest extends Request {
	// 商品下架 - 请求

	public static final int	TYPE_MARKET			= 0;
	public static final int	TYPE_CONTAINER	= 1;

	public int							type;
	public long							uid;

	public UnPublishGoodsRequest() {
	}

	public UnPublishGoodsRequest(int msgId, int userId, int type, long uid) {
		this.msgType = 364;
		this.msgId = msgId;
		this.userId = userId;
		this.type = type;
		this.uid = uid;
	}
}
