/*
 * Carries a request to buy the facility item named by id for userId, tagged as message type 401,
 * the same value its response uses.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * @category 购买设施副本道具请求
 *
 */
public class FamilyBuyItemRequest extends Request {
	public int id;

	public FamilyBuyItemRequest() {
	}

	public FamilyBuyItemRequest(int msgId, int userId, int id) {
		this.msgType = 401;
		this.msgId = msgId;
		this.userId = userId;
		this.id = id;
	}
}
