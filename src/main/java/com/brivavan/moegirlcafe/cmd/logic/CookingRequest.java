/*
 * Request that submits one cooking sequence object for a user, as message type 700.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;
import com.brivavan.moegirlcafe.sequence.CookingSequence;

/**
 * OPCode: 0x02BC / 700
 * 
 */
public class CookingRequest extends Request {

	public CookingSequence sequence = new CookingSequence();

	public CookingRequest() {
		super();
	}
	
	public CookingRequest(int msgID, int userID, CookingSequence sequence) {
		msgType = 700;
		this.userId = userID;
		this.msgId = msgID;
		// The sequence is stored by reference without a null check.
		this.sequence = sequence;
	}

}
