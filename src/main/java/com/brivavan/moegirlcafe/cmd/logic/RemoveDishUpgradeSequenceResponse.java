/*
 * Carries only the message id and result code that answer a 715 removal request.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class RemoveDishUpgradeSequenceResponse extends Response {
	public RemoveDishUpgradeSequenceResponse() {
	};

	public RemoveDishUpgradeSequenceResponse(int msgId, int code) {
		this.msgType = 715;
		this.msgId = msgId;
		this.code = code;
	}
}
