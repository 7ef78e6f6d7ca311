/*
 * Response under message type 661 returning account, pwd and nick strings plus a gender int; null
 * strings keep their empty defaults, while gender is copied as given.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class GetWXAccountResponse extends Response {
	public String account = "";
	public String pwd = "";
	public String nick = "";
	public int gender;

	public GetWXAccountResponse() {
	}

	public GetWXAccountResponse(int msgId, int code, String account, String pwd, String nick, int gender) {
		this.msgType = 661;
		this.msgId = msgId;
		this.code = code;
		if (account != null) this.account = account;
		if (pwd != null) this.pwd = pwd;
		if (nick != null) this.nick = nick;
		this.gender = gender;
	}
}
