/*
 * Response of type 330 returning a socialPt count alongside msgId and code, and defining two error
 * constants, 1 and 2.
 */
package com.brivavan.moegirlcafe.cmd.msg;

import com.brivavan.moegirlcafe.cmd.Response;

public class SendRequestWorkMailResponse extends Response {

	public static final int ERROR_ALREADY_REQUESTED = 1;
	public static final int ERROR_REQUEST_TIME_FULL = 2;
	
	public int socialPt;
	
	public SendRequestWorkMailResponse(){
	}

	public SendRequestWorkMailResponse(int msgId, int code, int socialPt){
		this.msgType = 330;
		this.msgId = msgId;
		this.code = code;
		this.socialPt = socialPt;
	}
}
