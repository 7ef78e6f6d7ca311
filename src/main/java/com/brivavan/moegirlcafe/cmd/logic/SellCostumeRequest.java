/*
 * Asks to sell a batch of costumes in one 1002 message, listing them by their long uids.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

import java.util.ArrayList;

public class SellCostumeRequest extends Request {
	public SellCostumeRequest() {
	};

	public SellCostumeRequest(int msgId, int userId,
			ArrayList<Long> costumeUidList) {
		this.msgType = 1002;
		this.msgId = msgId;
		this.userId = userId;
		// The list is stored as passed, not copied, and a null argument overrides the empty
		// default.
		this.costumeUidList = costumeUidList;
	}

	public ArrayList<Long> costumeUidList = new ArrayList<Long>();
}
