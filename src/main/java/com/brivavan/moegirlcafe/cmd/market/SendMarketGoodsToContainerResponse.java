/*
 * Replies to type 371 with the result code and a StorageDish, which stays the empty default when
 * the constructor receives null.
 */
package com.brivavan.moegirlcafe.cmd.market;

import com.brivavan.moegirlcafe.bean.StorageDish;
import com.brivavan.moegirlcafe.cmd.Response;

public class SendMarketGoodsToContainerResponse extends Response {
	public StorageDish	dish	= new StorageDish();	// 料理物品

	public SendMarketGoodsToContainerResponse() {
	}

	public SendMarketGoodsToContainerResponse(int msgId, int code, StorageDish dish) {
		this.msgType = 371;
		this.msgId = msgId;
		this.code = code;
		if (dish != null) {
			this.dish = dish;
		}
	}
}
