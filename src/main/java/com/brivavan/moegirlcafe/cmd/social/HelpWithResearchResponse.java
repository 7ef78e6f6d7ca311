/*
 * Reply to the 351 request, carrying only the inherited code, which is filled from the errorId
 * parameter.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Response;

public class HelpWithResearchResponse extends Response {

	public HelpWithResearchResponse() {

	}

	public HelpWithResearchResponse(int msgId, int errorId) {
		this.msgType = 351;
		this.msgId = msgId;
		this.code = errorId;
	}
}
