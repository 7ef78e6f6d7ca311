/*
 * Reply of type 390 carrying only the inherited message id and result code.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Response;

public class ChangeGroupResponse extends Response{
	
	public ChangeGroupResponse(){
		
	}
	
	public ChangeGroupResponse(int msgId,int code){
		this.msgType = 390;
		this.code = code;
		this.msgId = msgId;
	}
}
