/*
 * Requests the sender's listed goods as message type 368, setting only the message id and user id.
 */
package com.brivavan.moegirlcafe.cmd.market;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetMyGoodsRequest extends Request {
	// 查看自己已上架的物品 - 请求

	public GetMyGoodsRequest() {
	}

	public GetMyGoodsRequest(int msgId, int userId) {
		this.msgType = 368;
		this.msgId = msgId;
		this.userId = userId;
	}
}
