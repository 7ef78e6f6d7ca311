/*
 * Asks for all join applications sent to familyId, message type 421, on behalf of userId.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * @category 获取所有入会申请请求
 *
 */
public class FamilyGetRequestMailsRequest extends Request {
	public int familyId;

	public FamilyGetRequestMailsRequest() {
	}

	public FamilyGetRequestMailsRequest(int msgId, int userId, int familyId) {
		this.msgType = 421;
		this.msgId = msgId;
		this.userId = userId;
		this.familyId = familyId;
	}
}
