/*
 * Request of message type 627 carrying a UserExtraInfo object, stored as passed, so a null
 * argument replaces the default instance.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.UserExtraInfo;
import com.brivavan.moegirlcafe.cmd.Request;

public class UpdateUserExtraInfoRequest extends Request {

	public UserExtraInfo extraInfo = new UserExtraInfo();

	public UpdateUserExtraInfoRequest() {

	}

	public UpdateUserExtraInfoRequest(int msgId, int userId, UserExtraInfo stat) {
		msgType = 627;
		this.msgId = msgId;
		this.userId = userId;
		this.extraInfo = stat;
	}

}
