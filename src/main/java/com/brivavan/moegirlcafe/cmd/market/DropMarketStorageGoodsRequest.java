/*
 * Builds the storage discard request, message type 372, which carries a goodsType plus one dish
 * holder and one item holder; goodsType uses TYPE_DISH (0) or TYPE_MATERIAL (1).
 */
package com.brivavan.moegirlcafe.cmd.market;

import com.brivavan.moegirlcafe.bean.StorageDish;
import com.brivavan.moegirlcafe.bean.StorageItem;
import com.brivavan.moegirlcafe.cmd.Request;

public class DropMarketStorageGoodsRequest extends Request {
	// 仓库丢弃商品 - 请求
	public static final int	TYPE_DISH			= 0;
	public static final int	TYPE_MATERIAL	= 1;
	public int							goodsType;																													// 0料理，1材料
	public StorageDish			dish					= new StorageDish();
	public StorageItem			item					= new StorageItem();

	public DropMarketStorageGoodsRequest() {
	}

	/**
	 * A null dish or item keeps the empty default instance, so both holders start non-null.
	 */
	public DropMarketStorageGoodsRequest(int msgId, int userId, int goodsType, StorageDish dish, StorageItem item) {
		this.msgType = 372;
		this.msgId = msgId;
		this.userId = userId;
		this.goodsType = goodsType;
		if (dish != null) {
			this.dish = dish;
		}
		if (item != null) {
			this.item = item;
		}
	}
}
