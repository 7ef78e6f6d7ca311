/*
 * Request of type 642 carrying manager settings, a nickname and a gender. A null settings keeps
 * the default object.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.bean.ManagerSettings;
import com.brivavan.moegirlcafe.cmd.Request;

public class SetManagerRequest extends Request {

	public ManagerSettings settings = new ManagerSettings();
	public String nickname = "";
	public int gender;

	public SetManagerRequest() {

	}

	public SetManagerRequest(int msgId, int userId, ManagerSettings settings,
			String nickname, int gender) {

		msgType = 642;
		this.msgId = msgId;
		this.userId = userId;
		if (settings!=null) {
			this.settings = settings;
		}
		// There is no null guard here, so a null nickname replaces the empty default.
		this.nickname = nickname;
		this.gender = gender;
	}

}
