/*
 * Requests a friend's listed goods as message type 367. friendId names the friend and userId the
 * sender.
 */
package com.brivavan.moegirlcafe.cmd.market;

import com.brivavan.moegirlcafe.cmd.Request;

public class ViewFriendsGoodsRequest extends Request {
	// 查看好友的物品 - 请求
	public int	friendId;

	public ViewFriendsGoodsRequest() {
	}

	public ViewFriendsGoodsRequest(int msgId, int userId, int friendId) {
		this.msgType = 367;
		this.msgId = msgId;
		this.userId = userId;
		this.friendId = friendId;
	}
}
