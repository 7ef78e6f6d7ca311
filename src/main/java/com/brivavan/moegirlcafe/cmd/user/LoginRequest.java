/*
 * Login request under message type 600 carrying credentials, client details such as version,
 * device type, package name, time zone and language, and extra user info. Every field starts with
 * a default, and the full constructor overwrites all of them except testLogin.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.bean.UserExtraInfo;
import com.brivavan.moegirlcafe.cmd.Request;

public class LoginRequest extends Request {
	public boolean testLogin;
	public String userName = "";
	public String password = "";
	public boolean force = false;
	public int source;
	public long loginTime;
	public int versionCode;
	public int deviceType;
	public String signature = "";
	/**
	 * This default survives only when the constructor receives a null package name.
	 */
	public String packageName = "com.brivavan.moegirlcafe2";
	/**
	 * -100 is only the starting value; the full constructor always replaces it with its timeZone
	 * argument.
	 */
	public int timeZone = -100;
	public int lan;
	public String loginType = "";
	public String countryCode = "";
	public boolean reLogin = false;
	public UserExtraInfo extraInfo = new UserExtraInfo();
	public boolean readonly;

	public LoginRequest() {

	}

	public LoginRequest(int msgId, String userName, String password, String loginType, int source, long loginTime,
			boolean force, boolean reLogin, int versionCode, int deviceType, String signature, String packageName,
			int timeZone, int lan, String countryCode, UserExtraInfo extraInfo, boolean readonly) {
		this.msgType = 600;
		this.msgId = msgId;
		// userName, password and loginType keep their empty defaults on null input, so these three
		// are never null after construction.
		if (userName != null) this.userName = userName;
		if (password != null) this.password = password;
		if (loginType != null) this.loginType = loginType;

		this.source = source;
		this.loginTime = loginTime;
		this.force = force;
		this.reLogin = reLogin;
		this.versionCode = versionCode;
		this.deviceType = deviceType;
		if (signature != null) this.signature = signature;
		if (packageName != null) this.packageName = packageName;
		this.timeZone = timeZone;
		this.lan = lan;
		this.countryCode = countryCode;
		if (extraInfo != null) this.extraInfo = extraInfo;
		this.readonly = readonly;
	}

}
