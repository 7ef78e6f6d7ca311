/*
 * Reply under type 657 carrying one special-customer record; a null record argument is ignored, so
 * rec keeps its fresh default instance.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.bean.SpCustomerRecord;
import com.brivavan.moegirlcafe.cmd.Response;

public class FoundSpecialCustomerResponse extends Response {
	
	public SpCustomerRecord rec = new SpCustomerRecord();

	public FoundSpecialCustomerResponse() {
	}

	public FoundSpecialCustomerResponse(int msgId, int code,SpCustomerRecord rec) {
		super();

		msgType = 657;
		this.msgId = msgId;
		this.code = code;
		if (rec != null) {
			this.rec = rec;
		}
	}
}
