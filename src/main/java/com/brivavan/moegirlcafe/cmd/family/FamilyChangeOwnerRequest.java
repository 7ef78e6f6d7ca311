/*
 * Asks to make the user in newOwner the family head, with the sender in userId, sent as message
 * type 432.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * @category 更换族长请求
 *
 */
public class FamilyChangeOwnerRequest extends Request {
	public int newOwner;

	public FamilyChangeOwnerRequest() {
	}

	public FamilyChangeOwnerRequest(int msgId, int userId, int newOwner) {
		this.msgType = 432;
		this.msgId = msgId;
		this.userId = userId;
		this.newOwner = newOwner;
	}
}
