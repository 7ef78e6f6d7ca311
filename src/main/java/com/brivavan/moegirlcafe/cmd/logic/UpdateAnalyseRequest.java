/*
 * Request of message type 663 carrying one name string, which is stored as passed, so a null
 * argument is kept as null.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class UpdateAnalyseRequest extends Request {

	public String name = "";

	public UpdateAnalyseRequest() {

	}

	public UpdateAnalyseRequest(int msgId, int userId, String name) {
		msgType = 663;
		this.msgId = msgId;
		this.userId = userId;
		this.name = name;
	}

}
