/*
 * Replies to type 1013 with the result code and an expand id, the same field the request carries.
 */
package com.brivavan.moegirlcafe.cmd.market;

import com.brivavan.moegirlcafe.cmd.Response;

public class ExpandMarketStorageResponse extends Response {
	// 扩容商品仓库 - 回复
	// code是Response自带的错误编码
	public int	currentExpandId;	// 目前的扩容id

	public ExpandMarketStorageResponse() {
	}

	public ExpandMarketStorageResponse(int msgId, int code, int currentExpandId) {
		this.msgType = 1013;
		this.msgId = msgId;
		this.code = code;
		this.currentExpandId = currentExpandId;
	}
}
