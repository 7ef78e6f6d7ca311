/*
 * Request naming the user visitId to look up, with message type 328, the same value
 * GetDetailedUserInfoResponse sets.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetDetailedUserInfoRequest extends Request {
	public int visitId;
	
	public GetDetailedUserInfoRequest() {
	}
	
	public GetDetailedUserInfoRequest(int msgId, int userId, int visitId) {
		this.msgType = 328;
		this.msgId = msgId;
		this.userId = userId;
		this.visitId = visitId;
	}

}
