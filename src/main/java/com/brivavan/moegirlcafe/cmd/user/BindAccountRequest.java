/*
 * Carries the account, password, social account and source a user wants bound, under message type
 * 653, which its reply shares.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class BindAccountRequest extends Request {

	public String account = "";
	public String password = "";
	public String socialAccount = "";
	public int source;
	
	public BindAccountRequest() {
	}

	public BindAccountRequest(int msgId, int userId, String account,String password,String socialAccount,int source) {
		super();

		msgType = 653;
		this.msgId = msgId;
		this.userId = userId;
		
		// Null strings are skipped, so each of the three text fields keeps its empty default
		// rather than becoming null.
		if (account != null) {
			this.account = account;
		}
		if (password != null) {
			this.password = password;
		}
		if (socialAccount != null) {
			this.socialAccount = socialAccount;
		}
		this.source = source;
		
	}

}
