/*
 * Replies to message type 711 with a result code, the crystal price and a success flag. The one
 * constructor with arguments sets all of these.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

/**
 * 立刻完成菜升级的返回包。
 */
public class ImmediatelyCompleteDishUpgradeResponse extends Response {
	public ImmediatelyCompleteDishUpgradeResponse() {

	}

	public ImmediatelyCompleteDishUpgradeResponse(final int msgID, final int result, final int price,
			final boolean success) {
		this.code = result;
		this.msgId = msgID;
		this.msgType = 711;
		this.price = price;
		this.success = success;

	}

	/**
	 * 花费魔女水晶数量。
	 */
	public int price;

	public boolean success;
}
