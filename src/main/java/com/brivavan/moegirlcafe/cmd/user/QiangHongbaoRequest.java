/*
 * Request of type 381 sending the user id and one target id to the server.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class QiangHongbaoRequest extends Request {
	public int id;

	public QiangHongbaoRequest() {

	}

	public QiangHongbaoRequest(int msgId, int userId, int id) {
		msgType = 381;
		this.msgId = msgId;
		this.userId = userId;
		this.id = id;
	}

}
