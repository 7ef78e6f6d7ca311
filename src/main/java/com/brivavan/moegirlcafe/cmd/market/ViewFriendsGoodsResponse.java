/*
 * Returns a friend's listed goods for message type 367 as a GoodsBean list.
 */
package com.brivavan.moegirlcafe.cmd.market;

import com.brivavan.moegirlcafe.bean.GoodsBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class ViewFriendsGoodsResponse extends Response {
	// 查看好友的物品 - 回复
	// code是Response自带的错误编码
	public ArrayList<GoodsBean> goods = new ArrayList<GoodsBean>();

	public ViewFriendsGoodsResponse() {
	}

	/**
	 * A null list keeps the empty default. A non-null one is stored as passed, without copying.
	 */
	public ViewFriendsGoodsResponse(int msgId, int code, ArrayList<GoodsBean> goods) {
		this.msgType = 367;
		this.msgId = msgId;
		this.code = code;
		if (goods != null) {
			this.goods = goods;
		}
	}
}
