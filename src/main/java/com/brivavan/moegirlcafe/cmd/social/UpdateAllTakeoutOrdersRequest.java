/*
 * Requests all takeout orders under message type 360, passing a list of followed user ids.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Request;

import java.util.ArrayList;

/**
 * 拉取所有外卖订单
 * */
public class UpdateAllTakeoutOrdersRequest extends Request {
	public ArrayList<Integer> follow = new ArrayList<Integer>();

	public UpdateAllTakeoutOrdersRequest() {
	}

	public UpdateAllTakeoutOrdersRequest(int msgId, int userId, ArrayList<Integer> follow) {
		this.msgType = 360;
		this.userId = userId;
		this.msgId = msgId;
		// A null list keeps the empty default, so follow is never null after this constructor.
		if (follow != null)
			this.follow = follow;
	}
}
