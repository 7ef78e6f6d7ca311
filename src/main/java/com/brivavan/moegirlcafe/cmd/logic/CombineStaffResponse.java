/*
 * Reply to a staff combine under message type 803. One constructor sends only a code; the other
 * also returns a staff and an integer price.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

/**
 * OPCode: 0x0323 / 803
 * 
 */
public class CombineStaffResponse extends Response {
	public UserStaff staff = new UserStaff();
	public int combinePrice;

	public CombineStaffResponse() {
		super();
	}
	
	/**
	 * Leaves staff as a fresh empty UserStaff and combinePrice at 0.
	 */
	public CombineStaffResponse(int msgID, int code) {
		msgType = 803;
		this.msgId = msgID;
		this.code = code;
	}
	
	public CombineStaffResponse(int msgID, int code, UserStaff staff,int combinePrice) {
		msgType = 803;
		this.msgId = msgID;
		this.code = code;
		this.staff = staff;
		this.combinePrice = combinePrice;
	}
}
