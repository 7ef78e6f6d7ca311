/*
 * Replies to a type-363 listing with a result code and a list of goods.
 */
package com.brivavan.moegirlcafe.cmd.market;

import com.brivavan.moegirlcafe.bean.GoodsBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class PublishGoodsResponse extends Response {
	// 上架商品 - 回复
	// code是Response自带的错误编码
	public static final int				ERROR_NO_MORE_PLACE			= 1;
	public static final int				ERROR_PLACE_BEEN_TAKEN	= 2;
	
	public ArrayList<GoodsBean>	goods												= new ArrayList<GoodsBean>();

	public PublishGoodsResponse() {
	}

	/**
	 * Null goods keeps the empty list, so readers can iterate without a null check.
	 */
	public PublishGoodsResponse(int msgId, int code, ArrayList<GoodsBean> goods) {
		this.msgType = 363;
		this.msgId = msgId;
		this.code = code;
		if (goods != null) {
			this.goods = goods;
		}
	}
}
