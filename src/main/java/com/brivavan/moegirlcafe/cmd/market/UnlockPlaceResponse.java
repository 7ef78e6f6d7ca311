/*
 * Replies to type 370 with just the message id and the inherited result code.
 */
package com.brivavan.moegirlcafe.cmd.market;

import com.brivavan.moegirlcafe.cmd.Response;

public class UnlockPlaceResponse extends Response {
	// 解锁新的店面 - 回复
	// code是Response自带的错误编码
	public UnlockPlaceResponse() {
	}

	public UnlockPlaceResponse(int msgId, int code) {
		this.msgType = 370;
		this.msgId = msgId;
		this.code = code;
	}
}
