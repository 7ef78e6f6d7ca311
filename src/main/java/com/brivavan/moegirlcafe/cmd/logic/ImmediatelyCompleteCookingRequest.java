/*
 * Asks under message type 710 to finish one cooking queue at once. The queue is named by its long
 * sequenceUid.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * 立刻完成烹饪的请求包。
 */
public class ImmediatelyCompleteCookingRequest extends Request {
	public ImmediatelyCompleteCookingRequest() {

	}

	/**
	 * 立刻完成烹饪的请求包。
	 *
	 * @param msgId  消息ID
	 * @param userId 用户ID
	 */
	public ImmediatelyCompleteCookingRequest(final int msgId, final int userId, final long sequenceUid) {
		msgType = 710;
		this.msgId = msgId;
		this.userId = userId;
		this.sequenceUid = sequenceUid;
	}

	/** 队列ID */
	public long sequenceUid;
}
