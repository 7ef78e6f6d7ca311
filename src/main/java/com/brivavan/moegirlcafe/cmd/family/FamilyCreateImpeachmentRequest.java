/*
 * Starts an impeachment of the family head given in oldOwner on behalf of userId, sent as message
 * type 433.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

/**
 * @category 创建弹劾请求
 *
 */
public class FamilyCreateImpeachmentRequest extends Request {
	
	public int oldOwner;
	
	public FamilyCreateImpeachmentRequest() {
	}

	public FamilyCreateImpeachmentRequest(int msgId, int userId, int oldOwner) {
		this.msgType = 433;
		this.msgId = msgId;
		this.userId = userId;
		this.oldOwner=oldOwner;
	}
}
