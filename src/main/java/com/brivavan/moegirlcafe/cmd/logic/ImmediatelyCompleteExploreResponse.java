/*
 * Replies to message type 504 with a result code and the crystal price spent. The no-argument
 * constructor leaves the price at 0.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

/**
 * 立刻完成探索的返回包。
 */
public class ImmediatelyCompleteExploreResponse extends Response {
	public ImmediatelyCompleteExploreResponse() {

	}

	public ImmediatelyCompleteExploreResponse(final int msgID, final int result, final int price) {
		this.code = result;
		this.msgId = msgID;
		this.msgType = 504;
		this.price = price;
	}

	/**
	 * 花费魔女水晶数量。
	 */
	public int price;
}
