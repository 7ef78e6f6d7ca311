/*
 * Asks to assign one staff member, by long uid, to work under msgType 816, with an int type for
 * which the class defines constants 0 and 1.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class SendStaffToWorkRequest extends Request {
	public static final int TYPE_WAITER = 0;
	public static final int TYPE_MINE = 1;

	public SendStaffToWorkRequest() {
	};

	public SendStaffToWorkRequest(int msgId, int userId, long uid, int type) {
		this.msgType = 816;
		this.msgId = msgId;
		this.userId = userId;
		this.uid = uid;
		this.type = type;
	}

	public long uid; //工作人员的
	public int type;
}
