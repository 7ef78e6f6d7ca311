/*
 * Reply of type 377, matching the block-list request, with only the message id and code.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Response;

public class AddToBlockListResponse extends Response{
	
	public AddToBlockListResponse(){
		
	}
	
	public AddToBlockListResponse(int msgid,int code){
		this.msgType = 377;
		this.msgId = msgid;
		this.code = code;
	}
}
