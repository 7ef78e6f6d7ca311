/*
 * Request to link socialAccount to an account and password under message type 652, with a force
 * flag; null strings become empty, and the no-argument constructor leaves force false.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Request;

public class LinkSocialAccountRequest extends Request {
	public String socialAccount = "";
	public String account = "";
	public String password = "";
	public boolean force;
	
	public LinkSocialAccountRequest() {
	}
	
	public LinkSocialAccountRequest(int msgId, int userId, String socialAccount, String account, String password, boolean force) {
		this.msgType = 652;
		this.msgId = msgId;
		this.userId = userId;
		if (socialAccount != null) this.socialAccount = socialAccount;
		if (account != null) this.account = account;
		if (password != null) this.password = password;
		this.force = force;
	}
	
}
