/*
 * Fills in a user's nickname and gender under type 602; the nickname is stored as given, so a null
 * argument replaces the empty default.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class FillUserInfoRequest extends Request {
	
	public String nickName = "";
	public int gender;
	
	public FillUserInfoRequest() {
	}
	
	public FillUserInfoRequest(int msgId, int userId,String nickName,int gender) {
		super();
		
		msgType = 602;
		this.msgId = msgId;
		this.userId = userId;

		this.nickName = nickName;
		this.gender = gender;

	}
}
