/*
 * Asks for a storage expansion as message type 1013, sending the expand id the client currently
 * holds.
 */
package com.brivavan.moegirlcafe.cmd.market;

import com.brivavan.moegirlcafe.cmd.Request;

public class ExpandMarketStorageRequest extends Request {
	// 扩容商品仓库 - 请求
	public int	currentExpandId;		// 目前的扩容id

	public ExpandMarketStorageRequest() {
	}

	public ExpandMarketStorageRequest(int msgId, int userId, int currentExpandId) {
		this.msgType = 1013;
		this.msgId = msgId;
		this.userId = userId;
		this.currentExpandId = currentExpandId;
	}
}
