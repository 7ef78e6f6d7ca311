/*
 * Request that submits a new password for a user under message type 673.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * OPCode: 0x02A1 / 673
 * 
 */
public class ChangePasswordRequest extends Request {

	/**
	 * Empty until the full constructor replaces it with its argument.
	 */
	public String password = "";

	public ChangePasswordRequest() {
		super();
	}
	
	public ChangePasswordRequest(int msgID, int userID, String md5Password) {
		msgType = 673;
		this.msgId = msgID;
		this.userId = userID;
		this.password = md5Password;
	}

}
