/*
 * Replies to message type 820 with only a result code and message id, and no payload.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

/**
 * 锁定员工的返回包。
 */
public class LockStaffResponse extends Response {

	public LockStaffResponse() {

	}

	public LockStaffResponse(final int msgID, final int result) {
		this.code = result;
		this.msgId = msgID;
		this.msgType = 820;
	}

}
