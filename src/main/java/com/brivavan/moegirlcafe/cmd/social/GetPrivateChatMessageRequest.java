/*
 * Requests private chat messages with message type 350. It carries a source user id, a list of
 * friend ids and a long time value.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

import java.util.ArrayList;

public class GetPrivateChatMessageRequest extends Request {

	public int fromUserId;
	public ArrayList<Integer> friends = new ArrayList<Integer>();
	public long lastMessageTime;

	public GetPrivateChatMessageRequest() {
	}

	public GetPrivateChatMessageRequest(int msgId, int userId, int fromUserId, ArrayList<Integer> friends,
			long lastMessageTime) {
		msgType = 350;
		this.msgId = msgId;
		this.userId = userId;
		this.fromUserId = fromUserId;
		// A null friends argument keeps the empty default list, so the field is never null after
		// this constructor.
		if (friends != null)
			this.friends = friends;
		this.lastMessageTime = lastMessageTime;

	}
}
