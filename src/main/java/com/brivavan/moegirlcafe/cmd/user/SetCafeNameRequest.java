/*
 * Request of type 615 carrying a new cafe name and a free flag; the name is stored even when null.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class SetCafeNameRequest extends Request {
	public String cafeName = "";
	public boolean free;

	public SetCafeNameRequest() {

	}

	public SetCafeNameRequest(int msgId, int userId,
			String cafeName, boolean free) {
		msgType = 615;
		this.msgId = msgId;
		this.userId = userId;
		this.cafeName = cafeName;
		this.free = free;
	}

}
