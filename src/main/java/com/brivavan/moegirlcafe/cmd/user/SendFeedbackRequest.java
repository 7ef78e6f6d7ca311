/*
 * Request of type 655 sending feedback text with a name, a device model and a version name; null
 * strings keep their empty defaults.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class SendFeedbackRequest extends Request {
	public String name = "";
	public String content = "";
	public String model = "";
	public String versionName = "";

	public SendFeedbackRequest() {

	}

	/**
	 * The parameter order is name, model, content, versionName, which differs from the field
	 * order, so callers must pass model before content.
	 */
	public SendFeedbackRequest(int msgId, int userId, String name,
			String model, String content,
			String versionName) {
		msgType = 655;
		this.userId = userId;
		this.msgId = msgId;
		
		if (name != null) {
			this.name = name;
		}

		if (model != null) {
			this.model = model;
		}

		if (content != null) {
			this.content = content;
		}

		if (versionName != null) {
			this.versionName = versionName;
		}
	}
}
