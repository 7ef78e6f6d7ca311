/*
 * Asks to delete the avatar at a location for a user, under type 612; the argument named size
 * fills location.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class DeleteAvatarRequest extends Request {
	
	public int location;
	
	public DeleteAvatarRequest() {
		
	}
	
	public DeleteAvatarRequest(int msgId, int userId,int size) {
		super();
		
		msgType = 612;
		this.msgId = msgId;
		this.userId = userId;

		location = size;
	}
}
