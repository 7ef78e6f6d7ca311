/*
 * Request of type 390 that pairs a friend user id with a team number, both stored unchecked.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

public class ChangeGroupRequest extends Request{
	public int friendUserId;
	public int team;
	
	public ChangeGroupRequest(){
		
	}
	
	public ChangeGroupRequest(int msgId,int userId,int friendUserId,int team){
		this.msgType = 390;
		this.msgId = msgId;
		this.userId = userId;
		this.friendUserId = friendUserId;
		this.team = team;
	}
}
