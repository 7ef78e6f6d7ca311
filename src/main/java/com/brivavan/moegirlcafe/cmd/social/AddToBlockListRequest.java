/*
 * Request of type 377 carrying a target user id together with the user id and message id.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class AddToBlockListRequest extends Request{
	public int toUserId;
	
	public AddToBlockListRequest(){
		
	}
	
	public AddToBlockListRequest(int msgId,int userId,int toUserId){
		msgType = 377;
		this.userId = userId;
		this.msgId = msgId;
		this.toUserId = toUserId;
	}
}
