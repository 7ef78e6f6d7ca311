/*
 * Request of type 332 for one mail uuid and an int status; uuid is stored as given, so null
 * overrides the empty-string default.
 */
package com.brivavan.moegirlcafe.cmd.msg;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetMailRewardRequest extends Request {

	public String uuid = "";
	
	public int status;
	
	public GetMailRewardRequest(){
	}
	
	public GetMailRewardRequest(int msgId, int userId, String uuid, int status){
		this.msgType = 332;
		this.msgId = msgId;
		this.userId = userId;
		this.uuid = uuid;
		this.status = status;
	}
}
