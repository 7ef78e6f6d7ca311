/*
 * Response returning account, pwd and nick strings under message type 660, the value
 * GetUCAccountRequest uses; each null argument is replaced by the empty-string default.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class GetUCAccountResponse extends Response {
	public String account = "";
	public String pwd = "";
	public String nick = "";

	public GetUCAccountResponse() {
	}

	public GetUCAccountResponse(int msgId, int code, String account, String pwd, String nick) {
		this.msgType = 660;
		this.msgId = msgId;
		this.code = code;
		if (account != null) this.account = account;
		if (pwd != null) this.pwd = pwd;
		if (nick != null) this.nick = nick;
	}
}
