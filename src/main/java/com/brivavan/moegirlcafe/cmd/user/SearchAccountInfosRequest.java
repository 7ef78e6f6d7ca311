/*
 * Request of type 666 that looks up an account by its name string for the given user; a null
 * account is stored as is.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class SearchAccountInfosRequest extends Request{
	public String account = "";
	
	public SearchAccountInfosRequest() {

	}

	public SearchAccountInfosRequest(int msgId, int userId, String account) {
		msgType = 666;
		this.msgId = msgId;
		this.userId = userId;
		this.account = account;
	}
}
