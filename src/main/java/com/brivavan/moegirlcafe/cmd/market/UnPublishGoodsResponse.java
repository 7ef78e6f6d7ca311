/*
 * Returns withdrawn goods for message type 364: the result code, a goodsType of TYPE_DISH (0) or
 * TYPE_MATERIAL (1), and dish and item holders.
 */
package com.brivavan.moegirlcafe.cmd.market;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageDish;
import com.brivavan.moegirlcafe.cmd.Response;

public class UnPublishGoodsResponse extends Response {
	// 商品下架 - 回复
	// code是Response自带的错误编码
	public static final int	TYPE_DISH								= 0;			// 0为料理，1为材料
	public static final int	TYPE_MATERIAL						= 1;
	/**
	 * Codes 1 and 2 go in the inherited code field. They overlap in value with the type constants,
	 * so compare each against its own field.
	 */
	public static final int	ERROR_GOODS_NOT_EXISTS	= 1;
	public static final int	ERROR_STORAGE_FULL			= 2;

	public int							goodsType;														// 类型
	public StorageDish			dish												= new StorageDish();	// 料理物品
	public RewardBean				item												= new RewardBean();	// 商品

	public UnPublishGoodsResponse() {
	}

	/**
	 * A null dish or item keeps the empty default, so both holders start non-null.
	 */
	public UnPublishGoodsResponse(int msgId, int code, int goodsType, StorageDish dish, RewardBean item) {
		this.msgType = 364;
		this.msgId = msgId;
		this.code = code;
		this.goodsType = goodsType;
		if (dish != null) {
			this.dish = dish;
		}
		if (item != null) {
			this.item = item;
		}
	}
}
