/*
 * Reply under type 662 with an account, password, nickname and gender. Null strings from the
 * constructor are skipped so each keeps its empty default, while gender is copied straight in.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class Get360AccountResponse extends Response {
	
	public String account = "";
	public String pwd = "";
	public String nick = "";
	public int gender;

	public Get360AccountResponse() {
	}

	public Get360AccountResponse(int msgId, int code,String account,String pwd,String nick,int gender) {
		super();
		
		msgType = 662;
		this.msgId = msgId;
		this.code = code;
		
		if (account != null) {
			this.account = account;
		}
		if (pwd != null) {
			this.pwd = pwd;
		}
		if (nick != null) {
			this.nick = nick;
		}
		this.gender = gender;
	}

}
