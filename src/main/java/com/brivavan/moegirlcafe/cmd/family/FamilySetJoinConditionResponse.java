/*
 * Response to msgType 412 that returns a FamilyInfoBean with the code.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.bean.FamilyInfoBean;
import com.brivavan.moegirlcafe.cmd.Response;

public class FamilySetJoinConditionResponse extends Response {
	public FamilyInfoBean bean = new FamilyInfoBean();

	public FamilySetJoinConditionResponse() {
		super();
	}

	public FamilySetJoinConditionResponse(int msgId, int code, FamilyInfoBean bean) {
		super();
		this.msgType = 412;
		this.msgId = msgId;
		this.code = code;
		// A null argument keeps the default bean built at field initialization, so bean is never
		// null.
		if (bean != null) {
			this.bean = bean;
		}
	}
}
