/*
 * Request with message type 358 that names a single order id; its response class uses the same
 * type.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class RemoveFriendTakeoutOrderHelpRequest extends Request {
	
	public int orderId;
	
	public RemoveFriendTakeoutOrderHelpRequest(){
		
	}
	
	public RemoveFriendTakeoutOrderHelpRequest(int msgId,int userId,int orderId){
		this.msgType = 358;
		this.userId = userId;
		this.msgId = msgId;
		this.orderId = orderId;
	}
}
