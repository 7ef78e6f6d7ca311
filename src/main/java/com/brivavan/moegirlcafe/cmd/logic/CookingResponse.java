/*
 * Reply to a cooking request under message type 700, reporting a code, a unique id, integer speed,
 * cook and charm, a float energy, and finish and moreDish flags. Named constants list the error
 * codes.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

/**
 * OPCode: 0x02BC / 700
 * 
 */
public class CookingResponse extends Response {
	public long uid;
	public int speed;
	public int cook;
	public int charm;
	public float energy;
	public boolean finish;
	/** 待命是否还有检索菜 */
	public boolean moreDish;

	public static final int ERROR_MENU_LOCK = 2;
	public static final int ERROR_NO_STAFF = 3;
	public static final int ERROR_NOT_COOK = 4;
	public static final int ERROR_NO_AP = 5;

	public CookingResponse() {
		super();
	}

	/**
	 * Every field is set straight from its argument, with no checks.
	 */
	public CookingResponse(int msgID, int code, long uid, int speed, int cook, int charm, float energy, boolean finish,
			boolean moreDish) {
		msgType = 700;
		this.msgId = msgID;
		this.code = code;
		this.uid = uid;
		this.speed = speed;
		this.cook = cook;
		this.charm = charm;
		this.energy = energy;
		this.finish = finish;
		this.moreDish = moreDish;
	}

}
