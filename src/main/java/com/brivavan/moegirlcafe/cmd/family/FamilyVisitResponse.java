/*
 * Response to msgType 407 that carries a FamilyGameData bean, a UserInfo list and a shouldRec
 * flag. One constructor builds code-only replies and another carries the full payload.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.bean.UserInfo;
import com.brivavan.moegirlcafe.bean.archive.FamilyGameData;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class FamilyVisitResponse extends Response {
	public FamilyGameData bean = new FamilyGameData();
	public ArrayList<UserInfo> users = new ArrayList<UserInfo>();
	public boolean shouldRec;

	public FamilyVisitResponse() {
		super();
	}

	/**
	 * In the code-only form, bean and users stay at their defaults and shouldRec stays false, so
	 * readers still get non-null objects.
	 */
	public FamilyVisitResponse(int msgId, int code) {
		super();
		this.msgId = msgId;
		this.code = code;
		this.msgType = 407;
	}

	public FamilyVisitResponse(int msgId, int code, FamilyGameData bean, ArrayList<UserInfo> users, boolean shouldRec) {
		super();
		this.msgId = msgId;
		this.msgType = 407;
		this.code = code;
		// A null bean or users keeps the matching default, independently of the other argument.
		if (bean != null) {
			this.bean = bean;
		}

		if (users != null) {
			this.users = users;
		}

		this.shouldRec = shouldRec;
	}
}
