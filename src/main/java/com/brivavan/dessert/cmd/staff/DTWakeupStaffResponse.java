package com.brivavan.dessert.cmd.staff;

import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

/**
 * Reply to waking a staff member, message type 5000: the staff as the server left it.
 */
public class DTWakeupStaffResponse extends Response {
	public UserStaff staff = new UserStaff();

	public DTWakeupStaffResponse() {
	}

	/**
	 * A null staff keeps the default empty UserStaff.
	 */
	public DTWakeupStaffResponse(int msgId, int code, UserStaff staff) {
		this.msgType = 5000;
		this.msgId = msgId;
		this.code = code;
		if (staff != null) this.staff = staff;
	}
}
