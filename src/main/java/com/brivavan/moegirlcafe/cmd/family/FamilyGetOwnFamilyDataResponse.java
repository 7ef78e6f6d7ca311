/*
 * Returns message type 422 with a result code, the family's FamilyGameData and a list of UserInfo
 * entries. Both default to empty objects and are replaced only by non-null arguments, so neither
 * is null after construction.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.bean.UserInfo;
import com.brivavan.moegirlcafe.bean.archive.FamilyGameData;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class FamilyGetOwnFamilyDataResponse extends Response {

	public FamilyGameData bean = new FamilyGameData();
	public ArrayList<UserInfo> users = new ArrayList<UserInfo>();

	public FamilyGetOwnFamilyDataResponse() {
	}

	public FamilyGetOwnFamilyDataResponse(int msgId, int code, FamilyGameData bean, ArrayList<UserInfo> users) {
		this.msgId = msgId;
		this.msgType = 422;
		this.code = code;
		if (bean != null) {
			this.bean = bean;
		}
		if (users != null) {
			this.users = users;
		}
	}
}
