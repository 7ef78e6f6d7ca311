/*
 * Request of type 319 sending a Message with isBlocked, a uuid and an isReply flag. Both msg and
 * uuid are null-guarded, so their defaults survive null arguments, while the two flags are copied
 * directly.
 */
package com.brivavan.moegirlcafe.cmd.msg;

import com.brivavan.moegirlcafe.bean.Message;
import com.brivavan.moegirlcafe.cmd.Request;

public class SendMessageRequest extends Request {
	
	public Message msg = new Message();
	
	public boolean isBlocked;
	
	public String uuid = "";
	
	public boolean isReply;
	
	public SendMessageRequest(){
	}
	
	public SendMessageRequest(int msgId, int userId, Message msg, boolean isBlocked, String uuid, boolean isReply){
		this.msgType = 319;
		this.msgId = msgId;
		this.userId = userId;
		if(msg!=null){
			this.msg = msg;
		}
		this.isBlocked = isBlocked;
		if(uuid!=null){
			this.uuid = uuid;
		}
		this.isReply = isReply;
	}
}
