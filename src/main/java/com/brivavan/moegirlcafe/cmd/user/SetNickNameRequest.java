/*
 * Request of type 604 carrying a new nickname, a gender and a free flag, all stored as given, null
 * included.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class SetNickNameRequest extends Request {
	public String newNickName = "";
	public int gender;
	public boolean free;

	public SetNickNameRequest() {

	}

	public SetNickNameRequest(int msgId, int userId, String newNickName,
			int gender, boolean free) {
		msgType = 604;
		this.msgId = msgId;
		this.userId = userId;
		this.newNickName = newNickName;
		this.gender = gender;
		this.free = free;
	}

}
