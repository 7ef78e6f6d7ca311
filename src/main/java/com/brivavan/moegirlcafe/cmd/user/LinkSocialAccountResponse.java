/*
 * Response under message type 652 returning an account string and a couldForceUnlink flag; code
 * may equal ERROR_ALREADY_LINKED, which is 1.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class LinkSocialAccountResponse extends Response {
	public static final int ERROR_ALREADY_LINKED = 1;
	public String account = "";
	public boolean couldForceUnlink;

	public LinkSocialAccountResponse() {

	}

	/**
	 * A null account keeps the empty default, while the flag is copied as given.
	 */
	public LinkSocialAccountResponse(int msgId, int code, String account, boolean couldForceUnlink) {
		this.msgType = 652;
		this.msgId = msgId;
		this.code = code;
		if (account != null) this.account = account;
		this.couldForceUnlink = couldForceUnlink;
	}
}
