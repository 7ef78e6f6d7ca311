/*
 * Uploads a batch of actions taken on another user's data under message type 301, together with
 * two limits, kitchenLimit and staffLimit, that travel with the batch.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.HandleAction;
import com.brivavan.moegirlcafe.cmd.Request;

import java.util.ArrayList;

public class UploadHandleRequest extends Request {
	// 另一个用户的id
	public int beHandledUserId;
	public int kitchenLimit, staffLimit;
	public ArrayList<HandleAction> actions = new ArrayList<HandleAction>();

	public UploadHandleRequest() {
	}

	public UploadHandleRequest(int msgId, int userId, int beHandledUserId, ArrayList<HandleAction> actions,
			int kitchenLimit, int staffLimit) {
		this.msgType = 301;
		this.msgId = msgId;
		this.userId = userId;
		this.beHandledUserId = beHandledUserId;
		// Unlike the other list fields in these messages, actions has no null check here, so a
		// null argument replaces the default empty list with null.
		this.actions = actions;
		this.kitchenLimit = kitchenLimit;
		this.staffLimit = staffLimit;
	}
}
