/*
 * Request of type 315 carrying a Mail and an isBlocked flag; mail is assigned as given, so a null
 * argument replaces the default Mail.
 */
package com.brivavan.moegirlcafe.cmd.msg;

import com.brivavan.moegirlcafe.bean.Mail;
import com.brivavan.moegirlcafe.cmd.Request;

public class SendMailRequest extends Request {

	public Mail mail = new Mail();
	
	public boolean isBlocked;
	
	public SendMailRequest(){
	}
	
	public SendMailRequest(int msgId, int userId, Mail mail, boolean isBlocked){
		this.msgType = 315;
		this.msgId = msgId;
		this.userId = userId;
		this.mail = mail;
		this.isBlocked = isBlocked;
	}
}
