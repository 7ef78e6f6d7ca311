/*
 * Request of type 330 sending a Mail with an int device_type and an isBlocked flag; mail has no
 * null guard, so null replaces the default Mail.
 */
package com.brivavan.moegirlcafe.cmd.msg;

import com.brivavan.moegirlcafe.bean.Mail;
import com.brivavan.moegirlcafe.cmd.Request;

public class SendRequestWorkMailRequest extends Request {

	public Mail mail = new Mail();
	
	public int device_type;
	
	public boolean isBlocked;
	
	public SendRequestWorkMailRequest(){
	}

	public SendRequestWorkMailRequest(int msgId, int userId, Mail mail, int device_type, boolean isBlocked){
		this.msgType = 330;
		this.msgId = msgId;
		this.userId = userId;
		this.mail = mail;
		this.device_type = device_type;
		this.isBlocked = isBlocked;
	}
}
