package com.brivavan.dessert.cmd.staff;

import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

/**
 * Reply to a staff training, message type 5001: the trained staff and what the training cost.
 */
public class DTTrainStaffResponse extends Response {
	public int priceType;
	public int price;
	public UserStaff staff = new UserStaff();

	public DTTrainStaffResponse() {
	}

	/**
	 * A null staff keeps the default empty UserStaff.
	 */
	public DTTrainStaffResponse(int msgId, int code, UserStaff staff, int priceType, int price) {
		this.msgType = 5001;
		this.msgId = msgId;
		this.code = code;
		if (staff != null) this.staff = staff;
		this.priceType = priceType;
		this.price = price;
	}
}
