package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * 处理员工的请求包。
 */
public class HandleStaffRequest extends Request {
	public HandleStaffRequest() {

	}

	/**
	 * 处理员工的请求包。
	 *
	 * @param msgId  消息ID
	 * @param userId 用户ID
	 * @param uid    员工ID
	 */
	public HandleStaffRequest(final int msgId, final int userId, final long uid, final int handleType) {
		msgType = 818;
		this.msgId = msgId;
		this.userId = userId;
		this.staffUid = uid;
		// staffUid is a long, matching uid. handleType is passed through without a range check.
		this.handleType = handleType;
	}

	public long staffUid;

	public int handleType;
}
