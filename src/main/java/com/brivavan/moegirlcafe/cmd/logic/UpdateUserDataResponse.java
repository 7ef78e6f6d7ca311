/*
 * Reply of message type 603 returning coins, gp and exp totals together with three flags, cu, gu
 * and eu. All are set in one constructor and otherwise default to 0 and false.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.cmd.Response;

public class UpdateUserDataResponse extends Response {

	public int coins = 0;
	public int gp = 0;
	public int exp = 0;

	public boolean cu = false;
	public boolean gu = false;
	public boolean eu = false;

	public UpdateUserDataResponse() {

	}

	public UpdateUserDataResponse(int msgId, int code, int coins, int gp, int exp, boolean cu, boolean gu, boolean eu) {
		msgType = 603;
		this.msgId = msgId;
		this.code = code;

		this.coins = coins;
		this.gp = gp;
		this.exp = exp;

		this.cu = cu;
		this.gu = gu;
		this.eu = eu;
	}

}
