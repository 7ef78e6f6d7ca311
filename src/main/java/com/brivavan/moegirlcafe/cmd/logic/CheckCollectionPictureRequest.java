/*
 * Request naming a collection picture by staff id and picture id, together with the client's hash
 * string, sent as message type 817.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * OPCode: 0x0331 / 817 检查图鉴图像MD5，如果MD5不一致，返回完整图像
 * 
 */
public class CheckCollectionPictureRequest extends Request {

	public int staffId;
	public int picId;
	public String md5 = "";

	public CheckCollectionPictureRequest() {
		super();
	}
	
	public CheckCollectionPictureRequest(int msgID, int userID, int staffId, int picId, String md5) {
		msgType = 817;
		this.msgId = msgID;
		this.userId = userID;
		this.staffId = staffId;
		this.picId = picId;
		// A null hash leaves the empty default in place.
		if (md5 != null) {
			this.md5 = md5;
		}
	}

}
