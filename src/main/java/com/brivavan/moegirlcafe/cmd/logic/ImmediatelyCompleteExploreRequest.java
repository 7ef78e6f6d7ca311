/*
 * Asks under message type 504 to finish an exploration at once. The exploration queue is named by
 * the long sequenceUid.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * 立刻完成探索的请求包。
 */
public class ImmediatelyCompleteExploreRequest extends Request {
	public ImmediatelyCompleteExploreRequest() {

	}

	/**
	 * 立刻完成探索的请求包。
	 *
	 * @param msgId  消息ID
	 * @param userId 用户ID
	 */
	public ImmediatelyCompleteExploreRequest(final int msgId, final int userId, final long sequenceUid) {
		msgType = 504;
		this.msgId = msgId;
		this.userId = userId;
		this.sequenceUid = sequenceUid;

	}

	/** 队列ID */
	public long sequenceUid;
}
