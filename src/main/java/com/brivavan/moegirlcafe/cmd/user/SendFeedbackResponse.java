/*
 * Reply of type 655 holding only the message id and the result code.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class SendFeedbackResponse extends Response {

	public SendFeedbackResponse() {

	}

	public SendFeedbackResponse(int msgId, int code) {
		msgType = 655;
		this.msgId = msgId;
		this.code = code;
	}

}
