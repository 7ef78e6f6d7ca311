/*
 * Request of message type 809 carrying one UserStaff, stored as passed, so a null argument
 * replaces the default empty instance.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Request;

public class UpdateStaffInfoRequest extends Request {

	public UserStaff staff = new UserStaff();

	public UpdateStaffInfoRequest() {

	}

	public UpdateStaffInfoRequest(int msgId, int userId, UserStaff staff) {
		msgType = 809;
		this.msgId = msgId;
		this.userId = userId;
		this.staff = staff;
	}

}
