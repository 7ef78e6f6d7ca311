/*
 * Rating request with message type 326 for one friend, carrying a like flag and a blocked flag.
 * The parameters friend and iblock map to friendId and isBlocked.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class RateUserRequest extends Request {

	public int friendId;
	public boolean like;
	public boolean isBlocked;

	public RateUserRequest() {

	}

	public RateUserRequest(int msgId, int userId, int friend, boolean like,boolean iblock) {
		this.msgType = 326;
		this.msgId = msgId;
		this.userId = userId;
		this.friendId = friend;
		this.like = like;
		this.isBlocked = iblock;
	}

}
