/*
 * Buys one listing as message type 365, naming it by uid and flagging whether it is a system sale.
 */
package com.brivavan.moegirlcafe.cmd.market;

import com.brivavan.moegirlcafe.cmd.Request;

public class PurchaseGoodsRequest extends Request {
	// 购买上架商品 - 请求
	public long		goodsUid;																// 物品uid
	public boolean	isSystem;																// 是否为系统售卖
	public String		password	= "";													// 密码

	public PurchaseGoodsRequest() {
	}

	/**
	 * The uid parameter fills goodsUid. A null password becomes the empty string default.
	 */
	public PurchaseGoodsRequest(int msgId, int userId, long uid, boolean isSystem, String password) {
		this.msgType = 365;
		this.msgId = msgId;
		this.userId = userId;
		this.goodsUid = uid;
		this.isSystem = isSystem;
		if (password != null) {
			this.password = password;
		}
	}
}
