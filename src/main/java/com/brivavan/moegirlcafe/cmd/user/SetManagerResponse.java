/*
 * Reply of type 642 holding a result code, with ERROR_ILLEGAL_WORDS as code 2.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class SetManagerResponse extends Response {

	public static final int ERROR_ILLEGAL_WORDS = 2;
	
	public SetManagerResponse() {
		
	}
	
	public SetManagerResponse(int msgId,int code) {
		msgType = 642;
		this.msgId = msgId;
		this.code = code;
	}
	
}
