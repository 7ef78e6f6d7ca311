/*
 * Changes a user's sign, either as text or as voice bytes, under type 606; each constructor fills
 * one of the two and sets type to 0 or 1 to say which.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class ChangeSignRequest extends Request {

	public String newSign = "";
	/**
	 * Holds a single zero byte until the voice constructor replaces it.
	 */
	public byte[] newVoiceSign = new byte[]{0};
	public int type;
	
	public ChangeSignRequest() {
	}
	
	public ChangeSignRequest(int msgId, int userId, String newSign) {
		super();

		msgType = 606;
		this.msgId = msgId;
		this.userId = userId;
		
		this.newSign = newSign;
		type = 0;
				
	}

	public ChangeSignRequest(int msgId, int userId, byte[] newVoiceSign) {
		super();
		
		msgType = 606;
		this.msgId = msgId;
		this.userId = userId;

		this.newVoiceSign = newVoiceSign;
		type = 1;
		
	}
}
