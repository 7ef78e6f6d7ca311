/*
 * Check-in request under type 617 that needs nothing beyond the message id and user id.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class CheckInRequest extends Request {
	
	
	public CheckInRequest() {
		
	}
	
	public CheckInRequest(int msgId, int userId) {
		super();
		
		msgType = 617;
		this.msgId = msgId;
		this.userId = userId;

	}

}
