/*
 * Request for the sign board of user visitId under message type 616, which sends an md5 string
 * along with it.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetSignBoardRequest extends Request {
	public int visitId;
	public String md5 = "";

	public GetSignBoardRequest() {
	}

	public GetSignBoardRequest(int msgId, int userId, int visitId, String md5) {
		this.msgType = 616;
		this.msgId = msgId;
		this.userId = userId;
		this.visitId = visitId;
		this.md5 = md5;
	}
}
