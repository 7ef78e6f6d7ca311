/*
 * Request of type 321 naming one uuid; it is assigned without a null check over its empty-string
 * default.
 */
package com.brivavan.moegirlcafe.cmd.msg;

import com.brivavan.moegirlcafe.cmd.Request;

public class RemoveMessageRequest extends Request {

	public String uuid = "";
	
	public RemoveMessageRequest(){
	}
	
	public RemoveMessageRequest(int msgId, int userId, String uuid){
		this.msgType = 321;
		this.msgId = msgId;
		this.userId = userId;
		this.uuid = uuid;
	}
}
