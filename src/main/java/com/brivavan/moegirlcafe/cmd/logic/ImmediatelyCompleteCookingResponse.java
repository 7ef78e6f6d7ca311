/*
 * Replies to message type 710 with the crystal price and the finished dish. The short constructor
 * leaves price at 0 and keeps the empty default dish. The long one stores dish as given, so a null
 * dish argument makes the field null.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.StorageDish;
import com.brivavan.moegirlcafe.cmd.Response;

/**
 * 立刻完成烹饪的返回包。
 */
public class ImmediatelyCompleteCookingResponse extends Response {
	public ImmediatelyCompleteCookingResponse() {

	}

	public ImmediatelyCompleteCookingResponse(final int msgID, final int result) {
		this.code = result;
		this.msgId = msgID;
		this.msgType = 710;

	}

	public ImmediatelyCompleteCookingResponse(final int msgID, final int result, final int price,
			final StorageDish dish) {
		this.code = result;
		this.msgId = msgID;
		this.msgType = 710;
		this.price = price;
		this.storageDish = dish;

	}

	/**
	 * 花费魔女水晶数量。
	 */
	public int price;

	public StorageDish storageDish = new StorageDish();

}
