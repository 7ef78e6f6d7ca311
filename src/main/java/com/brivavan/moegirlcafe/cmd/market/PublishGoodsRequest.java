/*
 * Submits one GoodsBean to be listed, as message type 363.
 */
package com.brivavan.moegirlcafe.cmd.market;

import com.brivavan.moegirlcafe.bean.GoodsBean;
import com.brivavan.moegirlcafe.cmd.Request;

public class PublishGoodsRequest extends Request {
	// 上架商品 - 请求
	public GoodsBean	goodsBean	= new GoodsBean();

	public PublishGoodsRequest() {
	}

	/**
	 * A null goodsBean keeps the default empty instance instead of storing null.
	 */
	public PublishGoodsRequest(int msgId, int userId, GoodsBean goodsBean) {
		this.msgType = 363;
		this.msgId = msgId;
		this.userId = userId;
		if (goodsBean != null) {
			this.goodsBean = goodsBean;
		}
	}
}
