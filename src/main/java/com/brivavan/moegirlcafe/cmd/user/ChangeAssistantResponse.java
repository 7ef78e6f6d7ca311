/*
 * Reply under type 664; code can be checked against ERROR_NEED_MORE_CAT, value 1.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class ChangeAssistantResponse extends Response {
	
	public static final int ERROR_NEED_MORE_CAT = 1;

	public ChangeAssistantResponse() {
	}

	public ChangeAssistantResponse(int msgId, int code) {
		super();

		msgType = 664;
		this.msgId = msgId;
		this.code = code;
	}

}
