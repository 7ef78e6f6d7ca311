/*
 * Reply of type 306 that carries only the inherited message id and result code.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Response;

public class AddFriendshipValueResponse extends Response{
	
	
	public AddFriendshipValueResponse(){
		
	}
	
	public AddFriendshipValueResponse(int msgid,int code){
		this.msgType = 306;
		this.msgId = msgid;
		this.code = code;
	}
}
