/*
 * Asks to withdraw the sender's pending application to join familyId, sent as message type 425 so
 * it matches its response.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * @category 取消入会申请请求
 *
 */
public class FamilyCancelRequestResquest extends Request {
	public int familyId;

	public FamilyCancelRequestResquest() {
	}

	public FamilyCancelRequestResquest(int msgId, int userId, int familyId) {
		this.msgType = 425;
		this.msgId = msgId;
		this.userId = userId;
		this.familyId = familyId;
	}
}
