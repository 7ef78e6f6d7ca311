/*
 * Asks to sow the seed seedId under message type 386, which the matching response shares; uid is a
 * long, unlike the int userId.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * 种花
 * */
public class SowFlowerSeedRequest extends Request {
	public int seedId;
	public long uid;

	public SowFlowerSeedRequest() {
	}

	public SowFlowerSeedRequest(int msgId, int userId, int seedId, long uid) {
		this.msgType = 386;
		this.userId = userId;
		this.msgId = msgId;
		this.seedId = seedId;
		this.uid = uid;
	}
}
