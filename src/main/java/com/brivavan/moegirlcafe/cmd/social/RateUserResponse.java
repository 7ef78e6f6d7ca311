/*
 * Reply to the 326 rating request with a code and one integer, remainTime.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Response;

public class RateUserResponse extends Response {

	public int remainTime;

	public RateUserResponse() {

	}

	public RateUserResponse(int msgId, int code, int remainTime) {
		this.msgType = 326;
		this.msgId = msgId;
		this.code = code;
		this.remainTime = remainTime;
	}

}
