/*
 * Request of message type 1004 sending a long staff uid, a float energy value and an int potion
 * id.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class UsePotionRequest extends Request {

	public long staffUid;
	public float energy;
	public int potionId;

	public UsePotionRequest() {

	}

	public UsePotionRequest(int msgId, int userId, long staffUid, float energy, int potionId) {
		msgType = 1004;
		this.msgId = msgId;
		this.userId = userId;
		this.staffUid = staffUid;
		this.energy = energy;
		this.potionId = potionId;
	}

}
