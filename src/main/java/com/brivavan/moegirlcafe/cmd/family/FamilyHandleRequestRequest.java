/*
 * Request with msgType 413 that sends a list of uuid strings and one status value covering all of
 * them.
 */
package com.brivavan.moegirlcafe.cmd.family;

import com.brivavan.moegirlcafe.cmd.Request;

import java.util.ArrayList;

public class FamilyHandleRequestRequest extends Request {
	public ArrayList<String> uuids = new ArrayList<String>();
	public int status;

	public FamilyHandleRequestRequest() {
		super();
	}

	public FamilyHandleRequestRequest(int msgId, int userId, ArrayList<String> uuids, int status) {
		super();
		this.msgType = 413;
		this.msgId = msgId;
		this.userId = userId;
		// A null uuids leaves the empty default list in place.
		if (uuids != null) {
			this.uuids = uuids;
		}
		this.status = status;
	}
}
