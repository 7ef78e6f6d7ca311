/*
 * Reply of type 321 carrying just msgId and a code, with no payload.
 */
package com.brivavan.moegirlcafe.cmd.msg;

import com.brivavan.moegirlcafe.cmd.Response;

public class RemoveMessageResponse extends Response{
	
	public RemoveMessageResponse(){
	}

	public RemoveMessageResponse(int msgId, int code){
		this.msgType = 321;
		this.msgId = msgId;
		this.code = code;
	}
}
