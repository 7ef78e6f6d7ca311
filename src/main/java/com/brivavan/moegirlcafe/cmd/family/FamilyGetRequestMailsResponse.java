/*
 * Returns join applications as a list of Mail with a result code, message type 421. A null list
 * keeps the empty default, so mails is never null after construction.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.bean.Mail;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

/**
 * @category 获取所有入会申请响应
 *
 */
public class FamilyGetRequestMailsResponse extends Response {
	public ArrayList<Mail> mails = new ArrayList<Mail>();

	public FamilyGetRequestMailsResponse() {
	}

	public FamilyGetRequestMailsResponse(int msgId, int code, ArrayList<Mail> mails) {
		this.msgType = 421;
		this.msgId = msgId;
		this.code = code;
		if (mails != null) {
			this.mails = mails;
		}
	}
}
