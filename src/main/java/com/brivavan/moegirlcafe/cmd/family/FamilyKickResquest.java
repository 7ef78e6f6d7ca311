/*
 * Request with msgType 424 whose userToKick holds the user id to remove, while userId identifies
 * the sender.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

public class FamilyKickResquest extends Request {
	public int userToKick;

	public FamilyKickResquest() {
		super();
	}

	public FamilyKickResquest(int msgId, int userId, int userToKick) {
		super();
		this.msgType = 424;
		this.msgId = msgId;
		this.userId = userId;
		this.userToKick = userToKick;
	}
}
