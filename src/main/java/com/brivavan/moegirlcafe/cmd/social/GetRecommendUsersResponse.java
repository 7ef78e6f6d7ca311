/*
 * Reply to the 322 request. Its list of user records stays the empty default when the constructor
 * gets null, so it is never null afterwards.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.UserInfo;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class GetRecommendUsersResponse extends Response {

	public ArrayList<UserInfo> bean = new ArrayList<UserInfo>();

	public GetRecommendUsersResponse() {

	}

	public GetRecommendUsersResponse(int msgId, int code, ArrayList<UserInfo> bean) {
		this.msgType = 322;
		this.msgId = msgId;
		this.code = code;
		if (bean != null)
			this.bean = bean;
	}

}
