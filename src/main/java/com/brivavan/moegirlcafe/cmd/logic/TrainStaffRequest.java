/*
 * Request of message type 805 that sends a whole UserStaff object plus one training type, given as
 * one of the six TRAIN_* codes 0 through 5.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Request;

public class TrainStaffRequest extends Request {

	public static final int TRAIN_RUN = 0;
	public static final int TRAIN_KNIFE = 1;
	public static final int TRAIN_MAKEUP = 2;
	public static final int TRAIN_REN = 3;
	public static final int TRAIN_DAO = 4;
	public static final int TRAIN_MAGIC = 5;

	public int trainType;
	public UserStaff staff = new UserStaff();

	public TrainStaffRequest() {

	}

	public TrainStaffRequest(int msgId, int userId, UserStaff staff, int train) {
		msgType = 805;
		this.msgId = msgId;
		this.userId = userId;
		// Stored as passed, so a null staff replaces the default empty UserStaff.
		this.staff = staff;
		this.trainType = train;
	}

}
