/*
 * Message of type 1102 with only the inherited message id and result code, and no payload.
 */
package com.brivavan.moegirlcafe.cmd.push;

import com.brivavan.moegirlcafe.cmd.Response;

public class PlayerDisconnectedResponse extends Response{
	
	public PlayerDisconnectedResponse(){
		
	}
	
	public PlayerDisconnectedResponse(int msgid,int code){
		this.msgType = 1102;
		this.msgId = msgid;
		this.code = code;
	}
}
