/*
 * Sets type 1100 and fills only the inherited message id and result code.
 */
package com.brivavan.moegirlcafe.cmd.push;

import com.brivavan.moegirlcafe.cmd.Response;

public class PlayerOfflineResponse extends Response{
	
	public PlayerOfflineResponse(){
		
	}
	
	public PlayerOfflineResponse(int msgid,int code){
		this.msgType = 1100;
		this.msgId = msgid;
		this.code = code;
	}
}
