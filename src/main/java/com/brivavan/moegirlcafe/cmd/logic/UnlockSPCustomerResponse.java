/*
 * Reply of message type 813 that returns a UserStaff, with two named constants declared beside it:
 * UNLOCKED (1) and NEED_FAVOR (2).
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

public class UnlockSPCustomerResponse extends Response {

	public static final int UNLOCKED = 1;
	public static final int NEED_FAVOR = 2;

	public UserStaff staff = new UserStaff();

	public UnlockSPCustomerResponse() {

	}

	public UnlockSPCustomerResponse(int msgId, int code, UserStaff staff) {
		msgType = 813;
		this.msgId = msgId;
		this.code = code;

		// Null keeps the default empty UserStaff rather than storing null.
		if (staff != null) {
			this.staff = staff;
		}
	}

}
