/*
 * Reply of type 624 carrying only a result code and the message id passed in.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class UpdateSettingsResponse extends Response {
	
	public UpdateSettingsResponse(){
		super();
	}
	
	public UpdateSettingsResponse(int msgId,int code){
		msgType = 624;
		this.msgId = msgId;
		this.code = code;
	}
}
