/*
 * Reply of type 666 returning an account's name, nickname, cafe name and level. Null strings fall
 * back to empty ones, and ALREADY_BIND is code 1.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.cmd.Response;

public class SearchAccountInfosResponse extends Response {
	public String account = "";
	public String nickName = "";
	public String cafeName = "";
	public int level;
	
	/**
	 * Code 1 is this reply's only named error.
	 */
	public static final int ALREADY_BIND = 1;
	
	public SearchAccountInfosResponse() {

	}

	public SearchAccountInfosResponse(int msgId, int code, String account,
			String nickName, String cafeName, int level) {
		msgType = 666;
		this.msgId = msgId;
		this.code = code;
		if (account!=null) {
			this.account = account;
		}
		if (nickName!=null) {
			this.nickName = nickName;
		}
		if (cafeName!=null) {
			this.cafeName = cafeName;
		}
		this.level = level;
	}
}
