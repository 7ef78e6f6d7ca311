/*
 * Reply of message type 1009 returning a UserStaff; a null argument keeps the default empty
 * instance instead.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

public class UseItemResponse extends Response {

	public UserStaff staff = new UserStaff();

	public UseItemResponse() {

	}

	public UseItemResponse(int msgId, int code, UserStaff staff) {
		msgType = 1009;
		this.msgId = msgId;
		this.code = code;

		if (staff != null) {
			this.staff = staff;
		}
	}

}
