/*
 * Response wrapping one DetailedUserInfo under message type 328, the value
 * GetDetailedUserInfoRequest also uses.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.bean.DetailedUserInfo;
import com.brivavan.moegirlcafe.cmd.Response;

public class GetDetailedUserInfoResponse extends Response {
	/**
	 * Begins as an empty bean, and a null constructor argument keeps it, so info is not null.
	 */
	public DetailedUserInfo info = new DetailedUserInfo();

	public GetDetailedUserInfoResponse() {
	}

	public GetDetailedUserInfoResponse(int msgId, int code, DetailedUserInfo info) {
		this.msgType = 328;
		this.msgId = msgId;
		this.code = code;
		if (info != null) this.info = info;
	}
}
