/*
 * Request of type 601 carrying the details for creating an account: source, credentials, codes,
 * bind mode and extra info. Unlike most requests here, it sets no userId, since it is sent before
 * any account exists.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.bean.UserExtraInfo;
import com.brivavan.moegirlcafe.cmd.Request;

public class RegisterRequest extends Request {
	public int source;
	public String account = "";
	public String password = "";
	public String activationCode = "";
	public String email = "";
	public String promoCode = "";
	public String bindMode = "";
	public UserExtraInfo extraInfo = new UserExtraInfo();

	public RegisterRequest() {

	}

	/**
	 * Every argument is stored as given, with no null fallbacks, so passing null for extraInfo or
	 * any string replaces its non-null default.
	 */
	public RegisterRequest(int msgId, int source, String account,
			String password, String activationCode, String email,
			String promoCode, String bindMode, UserExtraInfo extraInfo) {
		msgType = 601;
		this.msgId = msgId;
		this.source = source;
		this.account = account;
		this.password = password;
		this.activationCode = activationCode;
		this.email = email;
		this.promoCode = promoCode;
		this.bindMode = bindMode;
		this.extraInfo = extraInfo;
	}

}
