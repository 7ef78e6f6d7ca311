/*
 * Request under message type 665 carrying a friend id, a type and two flags; the no-argument
 * constructor leaves these four at zero and false.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetMonthCardRewardRequest extends Request {
	public int friendId;
	public int type;
	public boolean isOwn;
	public boolean isExtra;
	
	public GetMonthCardRewardRequest() {
	}
	
	public GetMonthCardRewardRequest(int msgId, int userId, int friendId, int type, boolean isOwn, boolean isExtra) {
		this.msgType = 665;
		this.msgId = msgId;
		this.userId = userId;
		this.friendId = friendId;
		this.type = type;
		this.isOwn = isOwn;
		this.isExtra = isExtra;
	}
	
}
