/*
 * Reply to the 623 request that carries only a message id and a code.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Response;

public class MonitorResponse extends Response{

	public MonitorResponse(){
		
	}
	
	public MonitorResponse(int msgId,int code){
		this.msgType = 623;
		this.msgId = msgId;
		this.code = code;
	}
}
