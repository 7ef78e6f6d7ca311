/*
 * Request of type 645 that names an item by a type and an id, with needBuy flagging whether it
 * must be bought.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class ManagerChangeDressRequest extends Request {

	public int type;
	public int id;
	public boolean needBuy;

	public ManagerChangeDressRequest() {

	}

	public ManagerChangeDressRequest(int msgId, int userId, int type, int id,
			boolean needBuy) {

		msgType = 645;
		this.msgId = msgId;
		this.userId = userId;
		this.type = type;
		this.id = id;
		this.needBuy = needBuy;
	}

}
