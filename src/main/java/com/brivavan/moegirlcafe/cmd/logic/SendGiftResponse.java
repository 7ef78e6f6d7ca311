/*
 * Answers an 814 gift with a result code and a float favorability value.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class SendGiftResponse extends Response {
	public SendGiftResponse(){};
	
	public SendGiftResponse(int msgId,int code,float favorability){
		this.msgType = 814;
		this.msgId = msgId;
		this.code = code;
		this.favorability = favorability;
	}
	
	public float favorability;

	public static final int PERSON_NOT_EXIST = 1;
}
