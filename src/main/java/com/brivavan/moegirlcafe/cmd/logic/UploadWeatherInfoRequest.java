/*
 * Request of message type 674 sending one int weather value with the inherited message and user
 * ids.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class UploadWeatherInfoRequest extends Request {

	public int weather = 0;

	public UploadWeatherInfoRequest() {

	}

	public UploadWeatherInfoRequest(int msgId, int userId, int weather) {
		msgType = 674;
		this.msgId = msgId;
		this.userId = userId;
		this.weather = weather;
	}
}
