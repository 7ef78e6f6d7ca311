/*
 * Request of type 318 for one mail uuid with separate int type and status values; uuid is assigned
 * unchecked, so null overrides the empty-string default.
 */
package com.brivavan.moegirlcafe.cmd.msg;

import com.brivavan.moegirlcafe.cmd.Request;

public class UpdateMailStatusRequest extends Request {

	public String uuid = "";
	
	public int type;
	
	public int status;
	
	public UpdateMailStatusRequest(){
	}
	
	public UpdateMailStatusRequest(int msgId, int userId, String uuid, int type, int status){
		this.msgType = 318;
		this.msgId = msgId;
		this.userId = userId;
		this.uuid = uuid;
		this.type = type;
		this.status = status;
	}
}
