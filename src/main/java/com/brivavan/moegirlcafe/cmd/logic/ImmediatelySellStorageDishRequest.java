/*
 * Asks under message type 713 to sell stored dishes at once, listing them by uid. The list is
 * stored as given, so a null argument replaces the empty default with null.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

import java.util.ArrayList;

/**
 * 立刻出售料理的请求包。
 */
public class ImmediatelySellStorageDishRequest extends Request {
	public ImmediatelySellStorageDishRequest() {

	}

	/**
	 * 立刻出售料理的请求包。
	 *
	 * @param msgId  消息ID
	 * @param userId 用户ID
	 */
	public ImmediatelySellStorageDishRequest(final int msgId, final int userId, final ArrayList<Long> dishUids) {
		msgType = 713;
		this.msgId = msgId;
		this.userId = userId;
		this.dishUids = dishUids;
	}

	/** 料理UID */
	public ArrayList<Long> dishUids = new ArrayList<Long>();
}
