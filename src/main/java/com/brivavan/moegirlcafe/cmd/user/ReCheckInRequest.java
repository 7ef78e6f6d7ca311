/*
 * Request of type 618 whose type field should be TYPE_CAT (0) or TYPE_CRYSTALS (1); other values
 * are stored without being rejected here.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class ReCheckInRequest extends Request {
	public int type;

	public final static int TYPE_CAT = 0;
	public final static int TYPE_CRYSTALS = 1;

	public ReCheckInRequest() {

	}

	public ReCheckInRequest(int msgId, int userId, int type) {
		msgType = 618;
		this.msgId = msgId;
		this.userId = userId;
		this.type = type;
	}
}
