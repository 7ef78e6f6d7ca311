/*
 * Request with message type 345 carrying one WishBean. A null argument keeps the new default bean.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.WishBean;
import com.brivavan.moegirlcafe.cmd.Request;

public class RemoveWishRequest extends Request {

	public WishBean wb = new WishBean();

	public RemoveWishRequest() {

	}

	public RemoveWishRequest(int msgId, int userId, WishBean wb) {
		this.msgType = 345;
		this.msgId = msgId;
		this.userId = userId;
		if (wb != null)
			this.wb = wb;
	}

}
