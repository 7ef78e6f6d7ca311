/*
 * Request of type 205 that logs a client event as a numeric type, a name, a device identifier and
 * a free-form parameter string. Each string field starts empty.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class RecordEventRequest extends Request {
	public int eventType;
	public String eventName = "";
	public String imei = "";
	public String param = "";

	public RecordEventRequest() {

	}

	public RecordEventRequest(int msgId, int userId, int eventType,
			String eventName, String imei, String param) {
		msgType = 205;
		this.msgId = msgId;
		this.userId = userId;
		this.eventType = eventType;
		// A null string keeps its empty default, so the request never carries a null in these
		// three fields.
		if (eventName != null) {
			this.eventName = eventName;
		}
		if (imei != null) {
			this.imei = imei;
		}
		if (param != null) {
			this.param = param;
		}
	}
}
