/*
 * Reply of message type 1004 with a staff uid list and a float energy list; ERROR_ENERGY_IS_FULL
 * is declared as 1.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class UsePotionResponse extends Response {

	public static final int ERROR_ENERGY_IS_FULL = 1;

	public ArrayList<Long> staffUids = new ArrayList<Long>();
	public ArrayList<Float> staffEnergy = new ArrayList<Float>();

	public UsePotionResponse() {

	}

	public UsePotionResponse(int msgId, int code, ArrayList<Long> staffUids, ArrayList<Float> staffEnergy) {
		msgType = 1004;
		this.msgId = msgId;
		this.code = code;

		// Each null argument keeps its own empty default list, so the two lists are guarded
		// independently.
		if (staffUids != null) {
			this.staffUids = staffUids;
		}

		if (staffEnergy != null) {
			this.staffEnergy = staffEnergy;
		}
	}

}
