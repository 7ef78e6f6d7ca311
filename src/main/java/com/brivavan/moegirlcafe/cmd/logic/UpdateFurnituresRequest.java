/*
 * Request of message type 1000 that sends StorageFurniture entries for a target of TYPE_CAFE (0)
 * or TYPE_FAMILY (1).
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.cmd.Request;

import java.util.ArrayList;

public class UpdateFurnituresRequest extends Request {

	public static final int TYPE_CAFE = 0;
	public static final int TYPE_FAMILY = 1;

	public int type = TYPE_CAFE;

	public ArrayList<StorageFurniture> list = new ArrayList<StorageFurniture>();

	public UpdateFurnituresRequest() {

	}

	public UpdateFurnituresRequest(int msgId, int userId, ArrayList<StorageFurniture> list, int type) {
		msgType = 1000;
		this.msgId = msgId;
		this.userId = userId;
		// The caller's list object itself is kept, so later changes to it show in this request,
		// and a null argument replaces the empty default.
		this.list = list;
		this.type = type;
	}

}
