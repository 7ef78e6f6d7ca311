/*
 * Avatar change request for a user under type 605, holding a single location value.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class ChangeAvatarRequest extends Request {
	
	public int location;
	
	public ChangeAvatarRequest() {
		
	}
	
	public ChangeAvatarRequest(int msgId, int userId,int size) {
		super();
		
		msgType = 605;
		this.msgId = msgId;
		this.userId = userId;

		// The constructor's third argument, named size, is what fills location.
		location = size;

	}

}
