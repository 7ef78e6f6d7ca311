/*
 * Request with msgType 419 that carries a type, an id and a list of long staff uids.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

import java.util.ArrayList;

public class FamilyUseFacilitiesRequest extends Request {
	public int type;
	public int id;
	public ArrayList<Long> staffUids = new ArrayList<Long>();

	public FamilyUseFacilitiesRequest() {
		super();
	}

	public FamilyUseFacilitiesRequest(int msgId, int userId, int type, int id, ArrayList<Long> staffUids) {
		super();
		this.msgType = 419;
		this.msgId = msgId;
		this.userId = userId;
		this.type = type;
		this.id = id;
		// A null staffUids keeps the empty list, so the field is never null and callers can
		// iterate it directly.
		if (staffUids != null) {
			this.staffUids = staffUids;
		}
		
	}
}
