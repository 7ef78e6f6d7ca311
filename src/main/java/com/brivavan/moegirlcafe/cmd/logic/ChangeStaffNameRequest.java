/*
 * Request to rename the staff member with the given unique id, sent as message type 811.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * OPCode: 0x032B / 811
 * 
 */
public class ChangeStaffNameRequest extends Request {

	public long uid;
	/**
	 * Empty by default; the full constructor stores its argument unchecked.
	 */
	public String name = "";

	public ChangeStaffNameRequest() {
		super();
	}
	
	public ChangeStaffNameRequest(int msgID, int userID, long uid, String name) {
		msgType = 811;
		this.msgId = msgID;
		this.userId = userID;
		this.uid = uid;
		this.name = name;
	}

}
