/*
 * Reply of type 324 that carries only msgId and a result code, with no payload fields.
 */
package com.brivavan.moegirlcafe.cmd.msg;

import com.brivavan.moegirlcafe.cmd.Response;

public class ReadMailResponse extends Response {

	public ReadMailResponse(){
	}
	
	public ReadMailResponse(int msgId, int code){
		this.msgType = 324;
		this.msgId = msgId;
		this.code = code;
	}
}
