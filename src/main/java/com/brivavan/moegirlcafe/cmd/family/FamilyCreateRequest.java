/*
 * Asks to create a family, message type 409, from the details in a FamilyInfoBean and raw avatar
 * bytes. A null bean keeps a fresh default FamilyInfoBean.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.bean.FamilyInfoBean;
import com.brivavan.moegirlcafe.cmd.Request;

public class FamilyCreateRequest extends Request {
	public FamilyInfoBean bean = new FamilyInfoBean();
	public byte[] avatarData = new byte[1];

	public FamilyCreateRequest() {
	}

	public FamilyCreateRequest(int msgId, int userId, FamilyInfoBean bean, byte[] avatarData) {
		this.msgType = 409;
		this.msgId = msgId;
		this.userId = userId;
		if (bean != null) {
			this.bean = bean;
		}
		// A null avatar keeps the one-byte default array, so avatarData is never left null.
		if (avatarData != null) {
			this.avatarData = avatarData;
		}
	}
}
