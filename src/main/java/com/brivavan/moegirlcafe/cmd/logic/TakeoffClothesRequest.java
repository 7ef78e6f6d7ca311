/*
 * Request of message type 812 naming one staff member and one clothes item by long uid; both are 0
 * on a blank instance.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

public class TakeoffClothesRequest extends Request {

	public long staffUid;
	public long clothesUid;

	public TakeoffClothesRequest() {

	}

	public TakeoffClothesRequest(int msgId, int userId, long staffUid, long clothesUid) {
		msgType = 812;
		this.msgId = msgId;
		this.userId = userId;
		this.staffUid = staffUid;
		this.clothesUid = clothesUid;
	}

}
