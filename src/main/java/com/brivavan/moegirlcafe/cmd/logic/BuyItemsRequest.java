/*
 * Asks to buy item itemId of kind itemType for placeId under message type 905; TYPE_OTHER_ITEMS
 * supplies the value 2 for itemType.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class BuyItemsRequest extends Request {

	public static final int TYPE_OTHER_ITEMS = 2;
	/**
	 * 购买道具的id
	 */
	public int itemId;
	/**
	 * 道具类型
	 */
	public int itemType;
	
	public int placeId;
	
	public BuyItemsRequest() {

	}

	/**
	 * The arguments come as itemType before itemId, the reverse of the field order.
	 */
	public BuyItemsRequest(int msgId, int userId, int itemType,int itemId,int placeId) {
		this.msgType = 905;
		this.msgId = msgId;
		this.userId = userId;

		this.itemType = itemType;
		this.itemId = itemId;
		this.placeId = placeId;
	}
}
