/*
 * Reply of type 650, the same type as the save-order request, carrying the message id and result
 * code.
 */
package com.brivavan.moegirlcafe.cmd.order;

import com.brivavan.moegirlcafe.cmd.Response;

public class SaveGooglePlayOrderStateResponse extends Response{
	public static final int MISSION_ALREADY_TAKEN = 1;
	
	public SaveGooglePlayOrderStateResponse(){
		
	}
	
	public SaveGooglePlayOrderStateResponse(int msgid,int code){
		this.msgType = 650;
		this.msgId = msgid;
		this.code = code;
	}
}
