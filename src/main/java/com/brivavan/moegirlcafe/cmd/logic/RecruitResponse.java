/*
 * Returns a recruit result under msgType 801: a staff list plus coin, bought-crystal,
 * reward-crystal and friendship values.
 */
package com.brivavan.moegirlcafe.cmd.logic;

import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class RecruitResponse extends Response {
	public RecruitResponse() {
	};

	public RecruitResponse(int msgId, int code,
			ArrayList<UserStaff> userStaff, int coins, int boughtCrystals, int rewardCrystals,
			int friendship) {
		this.msgType = 801;
		this.msgId = msgId;
		this.code = code;
		// Field initializers run before this body, so a null userStaff keeps the empty list; the
		// four int values are stored without checks.
		if (userStaff != null) {
			this.userStaff = userStaff;
		}

		this.coins = coins;
		this.boughtCrystals = boughtCrystals;
		this.rewardCrystals = rewardCrystals;
		this.friendship = friendship;
	}

	public ArrayList<UserStaff> userStaff = new ArrayList<UserStaff>();
	public int coins;
	public int boughtCrystals;
	public int rewardCrystals;
	public int friendship;
}
