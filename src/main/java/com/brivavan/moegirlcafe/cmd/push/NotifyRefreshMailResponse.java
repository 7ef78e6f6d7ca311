/*
 * Message of type 1104 that carries a mail object along with the inherited message id and result
 * code.
 */
package com.brivavan.moegirlcafe.cmd.push;

import com.brivavan.moegirlcafe.bean.Mail;
import com.brivavan.moegirlcafe.cmd.Response;

public class NotifyRefreshMailResponse extends Response{
	public Mail mail = new Mail();
	
	public NotifyRefreshMailResponse(){
		
	}
	
	public NotifyRefreshMailResponse(int msgId,int code,Mail mail){
		this.msgType = 1104;
		this.msgId = msgId;
		this.code = code;
		// A null mail keeps the default new Mail.
		if(mail!=null){
			this.mail = mail;
		}
	}
}
