/*
 * Asks under message type 711 to finish a dish upgrade at once. The upgrade queue is named by its
 * long sequenceUid.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * 立刻完成菜升级的请求包。
 */
public class ImmediatelyCompleteDishUpgradeRequest extends Request {
	public ImmediatelyCompleteDishUpgradeRequest() {

	}

	/**
	 * 立刻完成菜升级的请求包。
	 *
	 * @param msgId  消息ID
	 * @param userId 用户ID
	 */
	public ImmediatelyCompleteDishUpgradeRequest(final int msgId, final int userId, final long sequenceUid) {
		msgType = 711;
		this.msgId = msgId;
		this.userId = userId;
		this.sequenceUid = sequenceUid;
	}

	public long sequenceUid;
}
