/*
 * Reply to a wish-help request, type 346, carrying only msgId and a result code.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Response;

public class WishHelpResponse extends Response {

	public WishHelpResponse() {
	}

	public WishHelpResponse(int msgId,int code){
		this.msgType = 346;
		this.msgId = msgId;
		this.code = code;
	}
}
