package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.bean.FamilyInfoBean;
import com.brivavan.moegirlcafe.cmd.Response;

public class FamilyCreateResponse extends Response {
	/**
	 * The new family as the server stored it, with its id.
	 */
	public FamilyInfoBean bean = new FamilyInfoBean();

	public FamilyCreateResponse() {
		super();
	}

	public FamilyCreateResponse(int msgId, int code) {
		super();
		this.msgType = 409;
		this.msgId = msgId;
		this.code = code;
	}

	/**
	 * Uses msgType 409, the same value as FamilyCreateRequest. A null bean keeps the default.
	 */
	public FamilyCreateResponse(int msgId, int code, FamilyInfoBean bean) {
		super();
		this.msgType = 409;
		this.msgId = msgId;
		this.code = code;
		if (bean != null) {
			this.bean = bean;
		}
	}
}
