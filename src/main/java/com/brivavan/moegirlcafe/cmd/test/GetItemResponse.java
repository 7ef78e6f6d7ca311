/*
 * Reply to the item request under the same message type 1008, plus the message id and result code.
 */
package com.brivavan.moegirlcafe.cmd.test;

import com.brivavan.moegirlcafe.cmd.Response;

public class GetItemResponse extends Response {
	
	public GetItemResponse() {

	}

	public GetItemResponse(int msgId, int code) {
		super();

		msgType = 1008;
		this.msgId = msgId;
		this.code = code;
	}
}
