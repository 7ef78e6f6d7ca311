/*
 * Reply to the wish-sending request, sharing message type 344 and echoing the request's msgId; the
 * code field carries the outcome.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.cmd.Response;

public class SendWishToFriendsResponse extends Response {
	/**
	 * Result code value 1 for the code field; the constructor passes code through unchanged.
	 */
	public static final int ERROR_WISH_ALEADY_SEND = 1;

	public SendWishToFriendsResponse() {
	}

	public SendWishToFriendsResponse(int msgId, int code) {
		this.msgType = 344;
		this.msgId = msgId;
		this.code = code;
	}
}
