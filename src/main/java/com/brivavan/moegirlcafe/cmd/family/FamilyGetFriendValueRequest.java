/*
 * Asks for a figure about familyId, message type 427. The type field chooses between FRIENDSHIP
 * (0) and COINS (1).
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * @category 获取家族友好度请求
 *
 */
public class FamilyGetFriendValueRequest extends Request {
	public static final int FRIENDSHIP = 0;// 好感度
	public static final int COINS = 1;// 获得金币

	public int familyId;
	public int type;

	public FamilyGetFriendValueRequest() {
	}

	public FamilyGetFriendValueRequest(int msgId, int userId, int familyId, int type) {
		this.msgType = 427;
		this.msgId = msgId;
		this.userId = userId;
		this.familyId = familyId;
		this.type = type;
	}
}
