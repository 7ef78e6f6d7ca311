/*
 * Asks to remove one dish upgrade sequence under msgType 715, naming it by a long sequenceUid
 * rather than an int id.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class RemoveDishUpgradeSequenceRequest extends Request {
	public RemoveDishUpgradeSequenceRequest() {
	};

	public RemoveDishUpgradeSequenceRequest(int msgId, int userId,
			long sequenceUid) {
		this.msgType = 715;
		this.msgId = msgId;
		this.userId = userId;
		this.sequenceUid = sequenceUid;
	}

	public long sequenceUid;
}
