/*
 * Reply to the avatar deletion under type 612, holding only the message id and result code.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class DeleteAvatarResponse extends Response {
	
	public DeleteAvatarResponse() {
	}
	
	public DeleteAvatarResponse(int msgId, int code) {
		super();
		
		msgType = 612;
		this.msgId = msgId;
		this.code = code;
	}
}
