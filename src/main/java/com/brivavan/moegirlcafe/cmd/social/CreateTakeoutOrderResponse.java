/*
 * Reply of type 354 that returns a takeout order bean, or the default empty bean when null is
 * passed.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.TakeoutOrderBean;
import com.brivavan.moegirlcafe.cmd.Response;

public class CreateTakeoutOrderResponse extends Response {
	/**
	 * Declares the value 1 for code; the constructor accepts any code.
	 */
	public static final int ERROR_PLACE_NOT_AVAILABLE = 1;

	public TakeoutOrderBean bean = new TakeoutOrderBean();

	public CreateTakeoutOrderResponse() {

	}

	public CreateTakeoutOrderResponse(int msgId, int code, TakeoutOrderBean bean) {
		this.msgType = 354;
		this.msgId = msgId;
		this.code = code;
		if (bean != null)
			this.bean = bean;
	}
}
