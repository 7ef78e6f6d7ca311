/*
 * Carries one allow flag for a user's offline rules, under message type 669, which its reply
 * shares.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class ChangeOfflineRulesRequest extends Request {

	public boolean allow;
	
	public ChangeOfflineRulesRequest() {
		
	}

	public ChangeOfflineRulesRequest(int msgId, int userId, boolean allow) {
		super();

		msgType = 669;
		this.msgId = msgId;
		this.userId = userId;
		
		this.allow = allow;
	}

}
