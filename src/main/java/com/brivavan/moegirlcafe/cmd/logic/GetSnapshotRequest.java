package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetSnapshotRequest extends Request {
	public GetSnapshotRequest() {

	}

	/**
	 * 获得快照的请求包。
	 *
	 * @param msgId  消息ID
	 * @param userId 用户ID
	 * @param path   快照路径
	 */
	public GetSnapshotRequest(final int msgId, final int userId, String path) {
		msgType = 654;

		this.msgId = msgId;
		this.userId = userId;
		this.path = path;

	}

	/**
	 * Starts as an empty string, but the argument constructor copies path as given, null included.
	 */
	public String path = "";

}
