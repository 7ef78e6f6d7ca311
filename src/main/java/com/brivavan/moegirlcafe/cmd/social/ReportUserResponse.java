/*
 * Reply to the 378 report request that carries just a message id and a code.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Response;

public class ReportUserResponse extends Response {
	
	public ReportUserResponse(){
		
	}
	
	public ReportUserResponse(int msgId,int code){
		this.msgType = 378;
		
		this.msgId = msgId;
		this.code = code;
		
	}
}
