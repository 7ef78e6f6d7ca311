/*
 * Returns one flower's state for type 387; a null bean keeps the default empty StaffFlowerBean.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.StaffFlowerBean;
import com.brivavan.moegirlcafe.cmd.Response;

public class UpdateFlowerResponse extends Response {
	public StaffFlowerBean bean = new StaffFlowerBean();

	public UpdateFlowerResponse() {
	}

	public UpdateFlowerResponse(int msgId, int code, StaffFlowerBean bean) {
		this.msgType = 387;
		this.msgId = msgId;
		this.code = code;
		if (bean != null)
			this.bean = bean;
	}
}
