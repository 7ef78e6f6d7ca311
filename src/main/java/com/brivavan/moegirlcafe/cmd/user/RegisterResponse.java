/*
 * Reply of type 601 carrying the new player's game data and two flags for first registration by
 * each sign-in method. The error-only constructor keeps an empty GameData.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.bean.archive.GameData;
import com.brivavan.moegirlcafe.cmd.Response;

public class RegisterResponse extends Response {

	public GameData bean = new GameData();
	public boolean firstRegisterWithFacebook;
	public boolean firstRegisterWithGoogle;

	/**
	 * Codes rise from 100 to 103. They repeat LoginResponse's numbers with other meanings, so a
	 * code must be read together with its message type.
	 */
	public static final int USER_DUPLICATE = 100;
	public static final int ACTIVATION_CODE_ILLEGAL = USER_DUPLICATE + 1;
	public static final int CONTAINS_SENSITIVE_WORDS = ACTIVATION_CODE_ILLEGAL + 1;
	public static final int TOO_MANY_ACCOUNTS = CONTAINS_SENSITIVE_WORDS + 1;

	public RegisterResponse() {

	}

	public RegisterResponse(int msgId, int code) {
		msgType = 601;
		this.msgId = msgId;
		this.code = code;
	}

	/**
	 * bean is stored without a null check, so a null argument replaces the default GameData.
	 */
	public RegisterResponse(int msgId, int code, GameData bean,
			boolean firstRegisterWithFacebook,
			boolean firstRegisterWithGoogle) {
		msgType = 601;
		this.msgId = msgId;
		this.code = code;
		this.bean = bean;
		this.firstRegisterWithFacebook = firstRegisterWithFacebook;
		this.firstRegisterWithGoogle = firstRegisterWithGoogle;
	}
}
