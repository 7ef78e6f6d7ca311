/*
 * Request of message type 1010 naming an item by type and id, a quantity sum, and the long uid of
 * the staff member it targets.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class UseExpBookRequest extends Request {

	public int type = 0;
	public int id = 0;
	public int sum = 0;
	public long staffUid;

	public UseExpBookRequest() {

	}

	public UseExpBookRequest(int msgId, int userId, int type, int id, int sum, long staffUid) {
		msgType = 1010;
		this.msgId = msgId;
		this.userId = userId;
		this.type = type;
		this.id = id;
		this.sum = sum;
		this.staffUid = staffUid;
	}

}
