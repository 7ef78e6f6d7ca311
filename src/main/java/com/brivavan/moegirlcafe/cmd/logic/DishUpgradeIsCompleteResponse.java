/*
 * Reply to a dish-upgrade completion check under message type 705. It carries a status that is
 * either DISH_UPGRADING (0) or DISH_UPGRADE_COMPLETE (1), plus star, exp and a time difference.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

/**
 * OPCode: 0x02C1 / 705
 * 
 */
public class DishUpgradeIsCompleteResponse extends Response {
	public int status;
	public int star;
	public int exp;
	public long timeDifference;

	public final static int DISH_UPGRADING = 0;
	public final static int DISH_UPGRADE_COMPLETE = 1;
	
	public DishUpgradeIsCompleteResponse() {
		super();
	}
	
	/**
	 * Code-only form: status stays 0, which equals DISH_UPGRADING, and star, exp and
	 * timeDifference also stay 0.
	 */
	public DishUpgradeIsCompleteResponse(int msgID, int code) {
		msgType = 705;
		this.msgId = msgID;
		this.code = code;
	}
	
	public DishUpgradeIsCompleteResponse(int msgID, int code, int status, int star, int exp, long timeDifference) {
		msgType = 705;
		this.msgId = msgID;
		this.code = code;
		this.status = status;
		this.star = star;
		this.exp = exp;
		this.timeDifference = timeDifference;
	}

}
