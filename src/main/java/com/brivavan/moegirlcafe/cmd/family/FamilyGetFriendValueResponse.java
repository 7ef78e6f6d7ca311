/*
 * Replies to message type 427 with a result code, the friendship and coins figures, and a reward
 * list. The reward list starts empty and only a non-null argument replaces it, so the constructor
 * never leaves it null.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

/**
 * @category 获取家族友好度响应
 *
 */
public class FamilyGetFriendValueResponse extends Response {
	public int friendship;
	public int coins;
	public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();

	public FamilyGetFriendValueResponse() {
	}

	public FamilyGetFriendValueResponse(int msgId, int code, int friendship, int coins, ArrayList<RewardBean> rewards) {
		this.msgType = 427;
		this.msgId = msgId;
		this.code = code;
		this.friendship = friendship;
		this.coins = coins;
		if (rewards != null) {
			this.rewards = rewards;
		}
	}
}
