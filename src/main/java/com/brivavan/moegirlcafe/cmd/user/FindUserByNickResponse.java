/*
 * Reply listing players that match a nickname search, under type 309, paired by that type with its
 * request. The two-argument constructor keeps the empty default list; the three-argument one
 * stores the given list as is, so a null argument leaves playerList null.
 */
package com.brivavan.moegirlcafe.cmd.user;

import com.brivavan.moegirlcafe.bean.UserData;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

/**
 * 根据nick来查找好友
 *
 */
public class FindUserByNickResponse extends Response {

	public ArrayList<UserData> playerList = new ArrayList<UserData>();

	public FindUserByNickResponse() {
	}

	public FindUserByNickResponse(int msgId, int code) {
		super();

		msgType = 309;
		this.msgId = msgId;
		this.code = code;
	}

	public FindUserByNickResponse(int msgId, int code,
			ArrayList<UserData> playerList) {
		super();

		msgType = 309;
		this.msgId = msgId;
		this.code = code;
		this.playerList = playerList;
	}
}
