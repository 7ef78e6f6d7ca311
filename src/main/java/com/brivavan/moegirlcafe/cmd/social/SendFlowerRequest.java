/*
 * Flower-sending request with message type 300 naming a friend, an id and a free flag.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class SendFlowerRequest extends Request {
	
	public int friendId;
	public int id;
	public boolean free;
	
	public SendFlowerRequest() {
		
	}
	
	public SendFlowerRequest(int msgId,int userId,int friendId,int id,boolean free){
		this.msgType = 300;
		this.msgId = msgId;
		this.userId = userId;
		this.friendId = friendId;
		this.id = id;
		this.free = free;
	}

}
