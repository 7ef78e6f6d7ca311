/*
 * Asks to unlock a place as message type 370, sending the place_id to unlock.
 */
package com.brivavan.moegirlcafe.cmd.market;

import com.brivavan.moegirlcafe.cmd.Request;

public class UnlockPlaceRequest extends Request {
	// 解锁新的店面 - 请求
	public int	place_id;			// 新的店面id

	public UnlockPlaceRequest() {
	}

	public UnlockPlaceRequest(int msgId, int userId, int place_id) {
		this.msgType = 370;
		this.msgId = msgId;
		this.userId = userId;
		this.place_id = place_id;
	}
}
