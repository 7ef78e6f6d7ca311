/*
 * Reports a match against a friend under msgType 375, with the friend's user and family ids, a
 * rate level, and win and blocked flags.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class PKRequest extends Request {
	public PKRequest() {
	};

	/**
	 * Every argument is stored as given, with no range or consistency check.
	 */
	public PKRequest(int msgId, int userId, int friendUserId,
			int friendFamilyId, int rateLevel, boolean win, boolean isBlocked) {
		this.msgType = 375;
		this.msgId = msgId;
		this.userId = userId;
		this.friendUserId = friendUserId;
		this.friendFamilyId = friendFamilyId;
		this.rateLevel = rateLevel;
		this.win = win;
		this.isBlocked = isBlocked;
	}

	public int friendUserId;
	public int friendFamilyId;
	public int rateLevel;
	public boolean win;
	public boolean isBlocked;
}
