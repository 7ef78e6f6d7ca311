/*
 * Request of type 349 naming another user and a last-chat time, both stored exactly as given with
 * the message id and user id.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class AddChatSessionRequest extends Request{
	public int chatUserId;
	public long lastChatTime;
	
	public AddChatSessionRequest(){
		
	}
	
	public AddChatSessionRequest(int msgid,int userId,int chatUserId,long lastChatTime){
		this.msgType = 349;
		this.msgId = msgid;
		this.userId = userId;
		this.chatUserId = chatUserId;
		this.lastChatTime = lastChatTime;
	}
}
