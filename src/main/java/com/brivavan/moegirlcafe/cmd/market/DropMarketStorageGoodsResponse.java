/*
 * Answers a type-372 discard with only the message id and the inherited result code, adding no
 * payload fields.
 */
package com.brivavan.moegirlcafe.cmd.market;

import com.brivavan.moegirlcafe.cmd.Response;

public class DropMarketStorageGoodsResponse extends Response {
	// 仓库丢弃商品 - 回复
	// code是Response自带的错误编码

	public DropMarketStorageGoodsResponse() {
	}

	public DropMarketStorageGoodsResponse(int msgId, int code) {
		this.msgType = 372;
		this.msgId = msgId;
		this.code = code;
	}
}
