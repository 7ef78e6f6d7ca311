/*
 * Reply to the offline-rules change under type 669, carrying only the message id and result code.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class ChangeOfflineRulesResponse extends Response {


	public ChangeOfflineRulesResponse() {
	}

	public ChangeOfflineRulesResponse(int msgId, int code) {
		super();

		msgType = 669;
		this.msgId = msgId;
		this.code = code;
	}

}
