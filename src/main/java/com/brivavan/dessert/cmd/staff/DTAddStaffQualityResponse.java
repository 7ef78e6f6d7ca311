package com.brivavan.dessert.cmd.staff;

import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

/**
 * Reply to raising a staff member's quality, message type 5002: the staff with the new quality.
 */
public class DTAddStaffQualityResponse extends Response {
	public UserStaff staff = new UserStaff();

	public DTAddStaffQualityResponse() {
	}

	/**
	 * A null staff keeps the default empty UserStaff.
	 */
	public DTAddStaffQualityResponse(int msgId, int code, UserStaff staff) {
		this.msgType = 5002;
		this.msgId = msgId;
		this.code = code;
		if (staff != null) this.staff = staff;
	}
}
