/*
 * Response to msgType 413 that holds a result code and a UserInfo list named newUsers.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.bean.UserInfo;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class FamilyHandleRequestResponse extends Response {
	/**
	 * These are values for the inherited code field that belong to this response. Each is
	 * distinct, running from 1 to 4.
	 */
	public static final int ERROR_ALREADY_IN_ANOTHER_FAMILY = 1;
	public static final int ERROR_ALREADY_CANCELLED = 2;
	public static final int ERROR_FAMILY_FULL = 3;
	public static final int ERROR_ADD_TOO_MANY_PEOPLE = 4;

	public ArrayList<UserInfo> newUsers = new ArrayList<UserInfo>();

	public FamilyHandleRequestResponse() {
		super();
	}

	public FamilyHandleRequestResponse(int msgId, int code, ArrayList<UserInfo> newUsers) {
		super();
		this.msgType = 413;
		this.msgId = msgId;
		this.code = code;
		// A null list keeps the empty default, so callers can iterate newUsers without a null
		// check.
		if (newUsers != null) {
			this.newUsers = newUsers;
		}
	}
}
