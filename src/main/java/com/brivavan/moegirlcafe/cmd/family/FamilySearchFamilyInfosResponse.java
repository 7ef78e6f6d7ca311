/*
 * Response to msgType 408 that returns a result code and a list of FamilyInfoBean entries.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.bean.FamilyInfoBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class FamilySearchFamilyInfosResponse extends Response {
	public ArrayList<FamilyInfoBean> familyInfoBeans = new ArrayList<FamilyInfoBean>();

	public FamilySearchFamilyInfosResponse() {
		super();
	}

	public FamilySearchFamilyInfosResponse(int msgId, int code, ArrayList<FamilyInfoBean> familyInfoBeans) {
		super();
		this.msgType = 408;
		this.msgId = msgId;
		this.code = code;
		// A null argument leaves the empty default, so to readers it looks the same as a list with
		// no entries.
		if (familyInfoBeans != null) {
			this.familyInfoBeans = familyInfoBeans;
		}
	}
}
