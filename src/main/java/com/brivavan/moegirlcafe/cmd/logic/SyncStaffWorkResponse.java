/*
 * Reply of message type 819 holding two lists, staff uids and work types, which the constructor
 * stores by reference rather than copying.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class SyncStaffWorkResponse extends Response {

	public ArrayList<Long> staffUids = new ArrayList<Long>();
	public ArrayList<Integer> workTypes = new ArrayList<Integer>();

	public SyncStaffWorkResponse() {

	}

	public SyncStaffWorkResponse(int msgId, int code, ArrayList<Long> staffUids, ArrayList<Integer> workTypes) {
		msgType = 819;
		this.msgId = msgId;
		this.code = code;

		// A null argument keeps the empty list from the field initializer, so this constructor
		// never leaves either list null.
		if (staffUids != null) {
			this.staffUids = staffUids;
		}

		if (workTypes != null) {
			this.workTypes = workTypes;
		}
	}

}
