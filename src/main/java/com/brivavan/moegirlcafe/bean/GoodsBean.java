package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * Goods on the market: the item, its price, the seller and the buyer (-1 while unsold).
 */
public class GoodsBean extends SerializableBean {
	public long uid;
	public int user_id;
	public int buyer_id = -1;
	public RewardBean item = new RewardBean();
	public int price;
}
