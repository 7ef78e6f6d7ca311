/*
 * Request of type 347 that carries a friend id with the message id and user id.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetFriendWishesRequest extends Request{
	public int friendId;
	
	public GetFriendWishesRequest(){
		
	}
	
	public GetFriendWishesRequest(int msgId,int userId,int friendId){
		this.msgType = 347;
		this.msgId = msgId;
		this.userId = userId;
		this.friendId = friendId;
	}
}
