/*
 * Request naming the vipLevel whose reward is wanted, sent with message type 611, which
 * GetVipRewardResponse also sets.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class GetVipRewardRequest extends Request {
	public int vipLevel;
	
	public GetVipRewardRequest() {
	}

	public GetVipRewardRequest(int msgId, int userId, int vipLevel) {
		this.msgType = 611;
		this.msgId = msgId;
		this.userId = userId;
		this.vipLevel = vipLevel;
	}
}
