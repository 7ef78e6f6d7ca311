/*
 * Request of type 362 carrying a friend id alongside the user id and message id.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetFriendsTakeoutOrdersRequest extends Request{
	public int friendId;
	
	public GetFriendsTakeoutOrdersRequest(){
		
	}
	
	public GetFriendsTakeoutOrdersRequest(int msgId,int userId,int friendId){
		this.msgType = 362;
		this.userId = userId;
		this.msgId = msgId;
		this.friendId = friendId;
	}
}
