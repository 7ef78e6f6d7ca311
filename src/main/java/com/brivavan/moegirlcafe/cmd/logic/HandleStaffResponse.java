/*
 * Replies to message type 818 with a result code and a success flag copied from the status
 * argument.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

/**
 * 处理员工的返回包。
 */
public class HandleStaffResponse extends Response {

	public HandleStaffResponse() {

	}

	public HandleStaffResponse(final int msgID, final int result, final boolean status) {
		this.code = result;
		this.msgId = msgID;
		this.msgType = 818;
		this.success = status;
	}

	public boolean success;
}
