/*
 * Reply of message type 674 with only a message id and a result code.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class UploadWeatherInfoResponse extends Response {

	public UploadWeatherInfoResponse() {

	}

	public UploadWeatherInfoResponse(int msgId, int code) {
		msgType = 674;
		this.msgId = msgId;
		this.code = code;
	}

}
