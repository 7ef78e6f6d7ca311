/*
 * Tells a server that a user's mail should be refreshed, tagged with message type 4 and carrying
 * the Mail involved.
 */
package com.brivavan.moegirlcafe.cmd.internal;

import com.brivavan.moegirlcafe.bean.Mail;
import com.brivavan.moegirlcafe.cmd.Request;

/**
 * 通知玩家刷新邮件
 */
public class InternalNotifyRefreshMailRequest extends Request {

	public Mail mail = new Mail();

	public InternalNotifyRefreshMailRequest() {

	}

	public InternalNotifyRefreshMailRequest(int msgId, int userId, Mail mail) {
		msgType = 4;
		this.msgId = msgId;
		this.userId = userId;
		// A null mail keeps the freshly built default Mail, so the constructor never stores null
		// in mail.
		if (mail != null) {
			this.mail = mail;
		}
	}
}
