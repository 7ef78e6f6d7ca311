package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.TakeoutOrderBean;
import com.brivavan.moegirlcafe.cmd.Response;

public class SendTakeoutOrderResponse extends Response {

	/**
	 * The order after it went out with the staff and vehicle of the request.
	 */
	public TakeoutOrderBean bean = new TakeoutOrderBean();

	public SendTakeoutOrderResponse() {

	}

	public SendTakeoutOrderResponse(int msgId, int code, TakeoutOrderBean bean) {
		this.msgType = 356;
		this.msgId = msgId;
		this.code = code;
		// A null bean keeps the empty default order instead of a null field.
		if (bean != null)
			this.bean = bean;
	}
}
