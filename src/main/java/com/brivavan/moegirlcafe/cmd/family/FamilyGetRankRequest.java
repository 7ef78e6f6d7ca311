/*
 * Asks for family ranking entries in the range from to to, message type 405, with
 * containsRequestInfo passed along as a flag for the reply.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

public class FamilyGetRankRequest extends Request {
	public int from, to;
	public boolean containsRequestInfo;

	public FamilyGetRankRequest() {
	}

	public FamilyGetRankRequest(int msgId, int userId, int from, int to, boolean containsRequestInfo) {
		this.msgType = 405;
		this.msgId = msgId;
		this.userId = userId;
		this.from = from;
		this.to = to;
		this.containsRequestInfo = containsRequestInfo;
	}
}
