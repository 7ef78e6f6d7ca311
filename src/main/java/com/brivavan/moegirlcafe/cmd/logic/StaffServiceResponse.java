/*
 * Staff-stat reply of message type 807. The full constructor fills speed, cook, charm and the
 * float energy, while levelUp stays false and currExp stays 0 unless set directly.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class StaffServiceResponse extends Response {

	public float energy = 0;
	public int speed = 0;
	public int cook = 0;
	public int charm = 0;

	public boolean levelUp = false;
	public int currExp;

	public StaffServiceResponse() {

	}

	public StaffServiceResponse(int msgId, int code, int speed, int cook, int charm, float en) {
		msgType = 807;
		this.msgId = msgId;
		this.code = code;
		this.speed = speed;
		this.cook = cook;
		this.charm = charm;
		this.energy = en;
	}

}
