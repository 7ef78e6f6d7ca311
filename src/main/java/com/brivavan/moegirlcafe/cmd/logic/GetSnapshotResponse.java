/*
 * Returns snapshot bytes for message type 654. Null data keeps the default one-byte array, so data
 * is not null after construction.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class GetSnapshotResponse extends Response {

	public GetSnapshotResponse() {

	}

	public GetSnapshotResponse(int msgId, int result, byte[] data) {
		this.msgType = 654;
		this.code = result;
		this.msgId = msgId;

		if (data != null)
			this.data = data;
	}

	public byte[] data = new byte[1];
}
