/*
 * Reply to the avatar change under type 605, holding the message id and code only.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class ChangeAvatarResponse extends Response {
	
	public ChangeAvatarResponse() {
	}

	public ChangeAvatarResponse(int msgId, int code) {
		super();

		msgType = 605;
		this.msgId = msgId;
		this.code = code;
	}

}
