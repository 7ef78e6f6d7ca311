/*
 * Reply of type 647 carrying a result code and one boolean flag, binded, filled by the
 * three-argument constructor.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class VerifyPhoneNumberResponse extends Response {
	public boolean binded;
	
	public VerifyPhoneNumberResponse() {
	}
	
	public VerifyPhoneNumberResponse(int msgId,int code,boolean binded){
		msgType = 647;
		this.msgId = msgId;
		this.code = code;
		this.binded = binded;
	}
}
