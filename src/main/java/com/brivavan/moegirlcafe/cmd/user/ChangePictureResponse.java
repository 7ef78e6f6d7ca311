/*
 * Reply to the picture change under type 635, with only the message id and result code.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class ChangePictureResponse extends Response {

	public ChangePictureResponse() {
	}

	public ChangePictureResponse(int msgId, int code) {
		super();

		msgType = 635;
		this.msgId = msgId;
		this.code = code;
	}
}
