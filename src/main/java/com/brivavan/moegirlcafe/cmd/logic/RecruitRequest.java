/*
 * Asks to recruit staff for a user under msgType 801, with an int type chosen by the caller.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class RecruitRequest extends Request {
	public RecruitRequest(){};
	
	public RecruitRequest(int msgId,int userId,int type){
		this.msgType = 801;
		this.msgId = msgId;
		this.userId = userId;
		this.type = type;
	}
	public int type;
}
