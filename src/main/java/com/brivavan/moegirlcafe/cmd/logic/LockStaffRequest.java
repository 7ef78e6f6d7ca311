package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * 锁定员工的请求包。
 */
public class LockStaffRequest extends Request {
	public LockStaffRequest() {

	}

	/**
	 * 锁定员工的请求包。
	 *
	 * @param msgId  消息ID
	 * @param userId 用户ID
	 * @param uid    员工ID
	 */
	public LockStaffRequest(final int msgId, final int userId, final long uid, final boolean lock) {
		msgType = 820;
		this.msgId = msgId;
		this.userId = userId;
		this.staffUid = uid;
		// Locking and unlocking share msgType 820. Only the lock flag tells them apart.
		this.lock = lock;
	}

	public long staffUid;
	public boolean lock;
}
