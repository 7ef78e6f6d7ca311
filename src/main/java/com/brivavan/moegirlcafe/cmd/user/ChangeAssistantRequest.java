/*
 * Asks to change a user's assistant to the given id, with a free flag, under type 664, which its
 * reply shares.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class ChangeAssistantRequest extends Request {
	
	public int id;
	public boolean free;
	
	public ChangeAssistantRequest() {
	}

	public ChangeAssistantRequest(int msgId, int userId,int id,boolean free) {
		super();
		
		msgType = 664;
		this.msgId = msgId;
		this.userId = userId;
		
		this.id = id;
		this.free = free;
	}

}
