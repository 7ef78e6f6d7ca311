/*
 * Reply of type 319 with msgId and code only, and no payload fields.
 */
package com.brivavan.moegirlcafe.cmd.msg;

import com.brivavan.moegirlcafe.cmd.Response;

public class SendMessageResponse extends Response{
	
	public SendMessageResponse(){
	}

	public SendMessageResponse(int msgId, int code){
		this.msgType = 319;
		this.msgId = msgId;
		this.code = code;
	}
}
