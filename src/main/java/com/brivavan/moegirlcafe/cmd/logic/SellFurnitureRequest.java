/*
 * Asks to sell a batch of furniture under msgType 1003, listing it by long uids, with one
 * isFamilyFurniture flag covering the whole batch.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

import java.util.ArrayList;

public class SellFurnitureRequest extends Request {
	public SellFurnitureRequest() {
	};

	public SellFurnitureRequest(int msgId, int userId,
			ArrayList<Long> furnitureUidList, boolean isFamilyFurniture) {
		this.msgType = 1003;
		this.msgId = msgId;
		this.userId = userId;
		// The caller's list is kept by reference, and a null argument here replaces the empty
		// default.
		this.furnitureUidList = furnitureUidList;
		this.isFamilyFurniture = isFamilyFurniture;
	}

	public ArrayList<Long> furnitureUidList = new ArrayList<Long>();
	public boolean isFamilyFurniture;
}
