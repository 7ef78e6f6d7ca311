/*
 * Replies to type 301 with a result code, the socialPt value and the staffHandleAvailable count,
 * all passed through unchanged.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Response;

public class UploadHandleResponse extends Response {
	public int socialPt;
	public int staffHandleAvailable;

	public UploadHandleResponse() {
	}

	public UploadHandleResponse(int msgId, int code, int socialPt, int staffHandleAvailable) {
		this.msgType = 301;
		this.msgId = msgId;
		this.code = code;
		this.socialPt = socialPt;
		this.staffHandleAvailable = staffHandleAvailable;
	}
}
