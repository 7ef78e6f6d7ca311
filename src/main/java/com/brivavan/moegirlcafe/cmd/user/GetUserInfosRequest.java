/*
 * Request for the UserInfo records of several users under message type 308, with a maxResult count
 * and a flag for including online status.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

import java.util.ArrayList;

public class GetUserInfosRequest extends Request {
	public ArrayList<Integer> userIds = new ArrayList<Integer>();
	public int maxResult;
	public boolean containsOnlineStatus;

	public GetUserInfosRequest() {
	}

	public GetUserInfosRequest(int msgId, int userId, ArrayList<Integer> userIds, int maxResult, boolean containsOnlineStatus) {
		this.msgType = 308;
		this.msgId = msgId;
		this.userId = userId;
		// A null list keeps the empty default, so userIds is not null after this constructor;
		// duplicate ids are passed through unchanged.
		if (userIds != null) this.userIds = userIds;
		this.maxResult = maxResult;
		this.containsOnlineStatus = containsOnlineStatus;
	}

}
