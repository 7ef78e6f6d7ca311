/*
 * Asks to help the wish of friend friendId with the reward rb under message type 346.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.cmd.Request;

public class WishHelpRequest extends Request {
	public int friendId;
	public RewardBean rb = new RewardBean();

	public WishHelpRequest() {
	}

	public WishHelpRequest(int msgId, int userId, int friendId, RewardBean rb) {
		this.msgType = 346;
		this.msgId = msgId;
		this.userId = userId;
		this.friendId = friendId;
		// A null reward keeps the default empty RewardBean.
		if (rb != null)
			this.rb = rb;
	}
}
