/*
 * Reply to the 350 request, sharing its message type, with two flags, a list of sender ids and the
 * chat records.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.ChatRecordBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class GetPrivateChatMessageResponse extends Response {

	public boolean privateChat;
	public boolean msgBySql;
	public ArrayList<Integer> fromUsers = new ArrayList<Integer>();
	public ArrayList<ChatRecordBean> beans = new ArrayList<ChatRecordBean>();

	public GetPrivateChatMessageResponse() {
	}

	public GetPrivateChatMessageResponse(int msgId, int code, boolean privateChat, boolean msgBySql, ArrayList<Integer> fromUsers,
										 ArrayList<ChatRecordBean> beans) {

		this.msgType = 350;
		this.msgId = msgId;
		this.code = code;
		this.privateChat = privateChat;
		this.msgBySql = msgBySql;
		// Both lists fall back to their empty defaults when null is passed, so readers can iterate
		// without a null check. Lists that are passed in are stored by reference, not copied.
		if (fromUsers != null)
			this.fromUsers = fromUsers;
		if (beans != null)
			this.beans = beans;
	}
}
