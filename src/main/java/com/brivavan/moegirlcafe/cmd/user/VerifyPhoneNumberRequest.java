/*
 * Request message of type 647 carrying a phone string; the default is empty, but the full
 * constructor stores whatever it gets, including null.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class VerifyPhoneNumberRequest extends Request {
	public String phone = "";
	
	public VerifyPhoneNumberRequest(){}
	
	public VerifyPhoneNumberRequest(int msgId,int userId, String phone){
		msgType = 647;
		this.msgId = msgId;
		this.userId = userId;
		this.phone = phone;
	}
}
