/*
 * Returns the sender's listed goods for message type 368 as a list of GoodsBean.
 */
package com.brivavan.moegirlcafe.cmd.market;

import com.brivavan.moegirlcafe.bean.GoodsBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class GetMyGoodsResponse extends Response {
	// 查看自己已上架的物品 - 回复
	// code是Response自带的错误编码
	public ArrayList<GoodsBean> goods = new ArrayList<GoodsBean>();	// 商品

	public GetMyGoodsResponse() {
	}

	/**
	 * A null list keeps the empty default. A non-null list is stored as passed, not copied, so
	 * later edits by the caller show here.
	 */
	public GetMyGoodsResponse(int msgId, int code, ArrayList<GoodsBean> goods) {
		this.msgType = 368;
		this.msgId = msgId;
		this.code = code;
		if (goods != null) {
			this.goods = goods;
		}
	}
}
