/*
 * Sends one RewardBean item, as message type 371, to the furniture named by furnitureUid.
 */
package com.brivavan.moegirlcafe.cmd.market;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.cmd.Request;

public class SendMarketGoodsToContainerRequest extends Request {
	public RewardBean	item						= new RewardBean();
	public long				furnitureUid;

	public SendMarketGoodsToContainerRequest() {
	}

	/**
	 * A null item keeps the empty default RewardBean. furnitureUid is stored as given.
	 */
	public SendMarketGoodsToContainerRequest(int msgId, int userId, RewardBean item, long furnitureUid) {
		this.msgType = 371;
		this.msgId = msgId;
		this.userId = userId;
		if (item != null) {
			this.item = item;
		}
		this.furnitureUid = furnitureUid;
	}
}
