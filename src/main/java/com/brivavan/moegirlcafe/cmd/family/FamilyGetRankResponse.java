/*
 * Replies to message type 405 with FamilyInfoBean entries, integer ids in myRequests, and the
 * sender's family rank, id and name. The two lists and the name default to empty values and change
 * only for non-null arguments, so callers can read them without null checks. myFamilyRank and
 * myFamilyId are copied as given.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.bean.FamilyInfoBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class FamilyGetRankResponse extends Response {
	public ArrayList<FamilyInfoBean> familyBeans = new ArrayList<FamilyInfoBean>();
	public ArrayList<Integer> myRequests = new ArrayList<Integer>();
	public int myFamilyRank;
	public int myFamilyId;
	public String myFamilyName="";

	public FamilyGetRankResponse() {
	}

	public FamilyGetRankResponse(int msgId, int code, ArrayList<FamilyInfoBean> familyBeans, ArrayList<Integer> myRequests, int myFamilyRank, int myFamilyId, String myFamilyName) {
		this.msgType = 405;
		this.msgId = msgId;
		this.code = code;
		if (familyBeans != null) {
			this.familyBeans = familyBeans;
		}
		if (myRequests != null) {
			this.myRequests = myRequests;
		}
		this.myFamilyRank = myFamilyRank;
		this.myFamilyId = myFamilyId;
		if (myFamilyName != null) {
			this.myFamilyName = myFamilyName;
		}
	}

}
