/*
 * Reply of type 347 returning wishes as a single string; null keeps the empty default.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Response;

public class GetFriendWishesResponse extends Response{
	public String wishes = "";
	
	public GetFriendWishesResponse(){
		
	}
	
	public GetFriendWishesResponse(int msgId,int code,String wishes){
		this.msgType = 347;
		this.msgId = msgId;
		this.code = code;
		if(wishes!=null){
			this.wishes = wishes;
		}
	}
}
