/*
 * Response of type 315 returning a socialPt count and a Mail, with one error constant of value 1;
 * a null Mail argument keeps the default instance.
 */
package com.brivavan.moegirlcafe.cmd.msg;

import com.brivavan.moegirlcafe.bean.Mail;
import com.brivavan.moegirlcafe.cmd.Response;

public class SendMailResponse extends Response{
	
	public static final int ERROR_OTHER_REQUESTING_OR_WORKING = 1;
	
	public int socialPt;
	
	public Mail response = new Mail();
	
	public SendMailResponse(){
	}

	public SendMailResponse(int msgId, int code, int socialPt, Mail response){
		this.msgType = 315;
		this.msgId = msgId;
		this.code = code;
		this.socialPt = socialPt;
		if(response!=null){
			this.response = response;
		}
	}
}
