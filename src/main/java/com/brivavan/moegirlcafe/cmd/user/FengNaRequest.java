/*
 * Sends one id for the user under message type 658, which the FengNa reply also uses.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class FengNaRequest extends Request {

	public int id;
	
	public FengNaRequest() {
		
	}

	public FengNaRequest(int msgId, int userId, int id) {
		super();

		msgType = 658;
		this.msgId = msgId;
		this.userId = userId;
		
		this.id = id;
	}
}
