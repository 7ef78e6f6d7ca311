/*
 * Reply for message type 4, carrying the request's msgId and a result code.
 */
package com.brivavan.moegirlcafe.cmd.internal;

import com.brivavan.moegirlcafe.cmd.Response;

public class InternalNotifyRefreshMailResponse extends Response {

	public InternalNotifyRefreshMailResponse() {

	}

	public InternalNotifyRefreshMailResponse(int msgId, int code) {
		this.msgType = 4;
		this.msgId = msgId;
		this.code = code;
	}
}
