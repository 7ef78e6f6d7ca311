/*
 * Reply of message type 651 that returns a single int sum together with the result code.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class SyncUserDataResponse extends Response {

	public int sum = 0;

	public SyncUserDataResponse() {

	}

	public SyncUserDataResponse(int msgId, int code, int sum) {
		msgType = 651;
		this.msgId = msgId;
		this.code = code;
		this.sum = sum;
	}

}
