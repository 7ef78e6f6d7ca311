/*
 * Reply for message type 613, carrying the request's msgId and a result code.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class AddFeverProgressResponse extends Response {

	public AddFeverProgressResponse() {

	}

	public AddFeverProgressResponse(int msgId, int code) {
		this.msgType = 613;
		this.msgId = msgId;
		this.code = code;
	}
}
