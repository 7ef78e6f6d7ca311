/*
 * Request sending the string sid under message type 661 with no userId; a null sid keeps the empty
 * default.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetWXAccountRequest extends Request {
	public String sid = "";
	
	public GetWXAccountRequest() {
	}
	
	public GetWXAccountRequest(int msgId, String sid) {
		this.msgType = 661;
		this.msgId = msgId;
		if (sid != null) this.sid = sid;
	}
}
