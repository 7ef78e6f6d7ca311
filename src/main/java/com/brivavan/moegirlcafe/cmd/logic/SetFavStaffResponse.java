/*
 * Answers an 821 request with just the message id and result code.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class SetFavStaffResponse extends Response {
	public SetFavStaffResponse(){};
	
	public SetFavStaffResponse(int msgId, int code){
		this.msgType = 821;
		this.msgId = msgId;
		this.code = code;
	}
}
