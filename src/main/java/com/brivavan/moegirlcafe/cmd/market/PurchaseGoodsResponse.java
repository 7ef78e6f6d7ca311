/*
 * Answers a type-365 purchase with the result code, the buyer id and the bought goods. goodsType
 * uses TYPE_DISH (0) or TYPE_MATERIAL (1) to mark a dish or a material. Both the dish and item
 * holders start non-null, whichever type applies.
 */
package com.brivavan.moegirlcafe.cmd.market;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.StorageDish;
import com.brivavan.moegirlcafe.cmd.Response;

public class PurchaseGoodsResponse extends Response {
	// 购买上架商品 - 回复
	// code是Response自带的错误编码
	public static final int	TYPE_DISH						= 0;									// 0为料理，1为材料
	public static final int	TYPE_MATERIAL				= 1;
	/**
	 * These error codes 1 to 3 share values with the type constants above, but they belong in the
	 * code field, not in goodsType.
	 */
	public static final int	ERROR_ALREADY_BOUGHT		= 1;
	public static final int	ERROR_EXCEED_STORAGE_LIMIT	= 2;
	public static final int	ERROR_ERROR_WRONG_PASSWORD	= 3;
	public int							goodsType;														// 类型
	public StorageDish			dish												= new StorageDish();	// 料理物品
	public RewardBean				item												= new RewardBean();	// 普通物品
	public int							buyer_id;

	public PurchaseGoodsResponse() {
	}

	public PurchaseGoodsResponse(int msgId, int code, int goodsType, StorageDish dish, RewardBean item, int buyer_id) {
		this.msgType = 365;
		this.msgId = msgId;
		this.code = code;
		this.goodsType = goodsType;
		if (dish != null) {
			this.dish = dish;
		}
		if (item != null) {
			this.item = item;
		}
		this.buyer_id = buyer_id;
	}
}
