/*
 * Response wrapping one RevenueRecBean under message type 643; a null record argument keeps the
 * freshly built empty bean, so rec stays usable.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.bean.archive.RevenueRecBean;
import com.brivavan.moegirlcafe.cmd.Response;

public class GetRevenueRecResponse extends Response {
	public RevenueRecBean rec = new RevenueRecBean();

	public GetRevenueRecResponse() {
	}

	public GetRevenueRecResponse(int msgId, int code, RevenueRecBean rec) {
		this.msgType = 643;
		this.msgId = msgId;
		this.code = code;
		if (rec != null)
			this.rec = rec;
	}

}
