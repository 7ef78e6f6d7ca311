/*
 * Answers a cancelled join application, message type 425, with only a result code, and
 * ERROR_REQUEST_HANDLED is one value it may take.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Response;

/**
 * @category 取消入会申请响应
 *
 */
public class FamilyCancelRequestResponse extends Response {
	public static final int ERROR_REQUEST_HANDLED = 1;// 申请已经被处理

	public FamilyCancelRequestResponse() {
	}

	public FamilyCancelRequestResponse(int msgId, int code) {
		this.msgType = 425;
		this.msgId = msgId;
		this.code = code;
	}
}
