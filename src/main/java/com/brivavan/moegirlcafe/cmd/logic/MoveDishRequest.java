/*
 * Asks under message type 706 to move a dish. It carries the dish uid and a furniture uid as two
 * long fields.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * 移动饮品的请求包。
 */
public class MoveDishRequest extends Request {
	public MoveDishRequest() {

	}

	/**
	 * 移动饮品的请求包。
	 *
	 * @param msgId  消息ID
	 * @param userId 用户ID
	 */
	public MoveDishRequest(final int msgId, final int userId, final long dishUid, final long furnitureUid) {
		msgType = 706;
		this.msgId = msgId;
		this.userId = userId;
		this.dishUid = dishUid;
		this.furnitureUid = furnitureUid;
	}

	public long dishUid;

	public long furnitureUid;
}
