/*
 * Reply to the 345 request. The wish is stored without a check, so null replaces its empty
 * default.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Response;

public class RemoveWishResponse extends Response {

	public String wish = "";

	public RemoveWishResponse() {

	}

	public RemoveWishResponse(int msgId, int code, String wish) {
		this.msgType = 345;
		this.msgId = msgId;
		this.code = code;
		this.wish = wish;
	}

}
