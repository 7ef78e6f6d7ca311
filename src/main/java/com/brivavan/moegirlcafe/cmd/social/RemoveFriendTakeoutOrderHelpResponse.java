/*
 * Reply to the 358 request, holding only the inherited message id and code.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Response;

public class RemoveFriendTakeoutOrderHelpResponse extends Response {
	
	public RemoveFriendTakeoutOrderHelpResponse(){
		
	}
	
	public RemoveFriendTakeoutOrderHelpResponse(int msgId,int code){
		this.msgType = 358;
		
		this.msgId = msgId;
		this.code = code;
	}
}
