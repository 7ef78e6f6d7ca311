/*
 * Request with message type 353 to help with a friend's order. It names the friend, a family id,
 * the order, an item and a request id.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class HelpFriendOrderRequest extends Request {
	public int friendId;
	public int friendFamilyId;
	public int orderId;
	public int itemId;
	public int requestId;
	
	public HelpFriendOrderRequest(){
		
	}
	
	public HelpFriendOrderRequest(int msgId,int userId,int friendId,int friendFamilyId,int orderId,int itemId,int requestId){
		this.msgType = 353;
		
		this.userId = userId;
		this.msgId = msgId;
		this.friendId = friendId;
		this.friendFamilyId = friendFamilyId;
		this.orderId = orderId;
		this.itemId = itemId;
		this.requestId = requestId;
	}
}
