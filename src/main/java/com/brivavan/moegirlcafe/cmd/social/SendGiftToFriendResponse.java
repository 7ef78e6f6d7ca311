/*
 * Reply with message type 343 that carries only a message id and a code.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Response;

public class SendGiftToFriendResponse extends Response{
	
	public SendGiftToFriendResponse(){
		
	}
	
	public SendGiftToFriendResponse(int msgId, int code) {
		this.msgType = 343;
		this.msgId = msgId;
		this.code = code;
	}
}
