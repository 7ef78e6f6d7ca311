/*
 * Sends a redeem code for a user under type 625; the code field has no default and stays null
 * until the full constructor sets it.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class CheckRedeemCodeRequest extends Request {

	public String code;
	
	public CheckRedeemCodeRequest() {
		
	}

	public CheckRedeemCodeRequest(int msgId, int userId,String code) {
		super();

		msgType = 625;
		this.msgId = msgId;
		this.userId = userId;
		
		this.code = code;
	}

}
