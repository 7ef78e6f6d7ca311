/*
 * Response returning a list of UserInfo under message type 308, the value GetUserInfosRequest
 * uses; a null list argument leaves the empty default in place.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.bean.UserInfo;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class GetUserInfosResponse extends Response {
	public ArrayList<UserInfo> userInfos = new ArrayList<UserInfo>();

	public GetUserInfosResponse() {
	}

	public GetUserInfosResponse(int msgId, int code, ArrayList<UserInfo> userInfos) {
		this.msgType = 308;
		this.msgId = msgId;
		this.code = code;
		if (userInfos != null) this.userInfos = userInfos;
	}
}
