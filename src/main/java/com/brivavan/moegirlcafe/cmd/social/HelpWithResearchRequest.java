/*
 * Research-help request with message type 351. It names a staff uid, a friend by id and by name, a
 * research uid and a blocked flag.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class HelpWithResearchRequest extends Request {

	public long staffUid;
	public int friendId;
	public String friendName = "";
	public long researchUid;
	public boolean isBlocked;

	public HelpWithResearchRequest() {
	}

	public HelpWithResearchRequest(int msgId, int userId, long uid, int friId, String fname, long researchId,boolean isBlocked) {
		this.msgType = 351;
		this.msgId = msgId;
		this.userId = userId;
		this.staffUid = uid;
		this.friendId = friId;
		// This is stored with no null check, so a null fname replaces the empty default with null.
		this.friendName = fname;
		this.researchUid = researchId;
		this.isBlocked = isBlocked;
	}

}
