/*
 * Request of message type 1009 with type, id and sum ints plus a long uid, the same layout as
 * UseExpBookRequest under a different type code.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class UseItemRequest extends Request {

	public int type = 0;
	public int id = 0;
	public int sum = 0;
	public long uid;

	public UseItemRequest() {

	}

	public UseItemRequest(int msgId, int userId, int type, int id, int sum, long uid) {
		msgType = 1009;
		this.msgId = msgId;
		this.userId = userId;
		this.type = type;
		this.id = id;
		this.sum = sum;
		this.uid = uid;
	}

}
