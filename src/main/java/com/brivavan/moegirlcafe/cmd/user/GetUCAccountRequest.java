/*
 * Request sending the string sid under message type 660; it sets no userId, and a null sid keeps
 * the empty default.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetUCAccountRequest extends Request {
	public String sid = "";
	
	public GetUCAccountRequest() {
	}
	
	public GetUCAccountRequest(int msgId, String sid) {
		this.msgType = 660;
		this.msgId = msgId;
		if (sid != null) this.sid = sid;
	}
}
