/*
 * Asks under type 662 for an account tied to the given sid; no user id is set, and a null sid
 * leaves the empty default.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class Get360AccountRequest extends Request {

	public String sid = "";
	
	public Get360AccountRequest() {
	}
	
	public Get360AccountRequest(int msgId, String sid) {
		super();
		
		msgType = 662;
		this.msgId = msgId;
		
		if (sid != null) {
			this.sid = sid;
		}		
	}
}
