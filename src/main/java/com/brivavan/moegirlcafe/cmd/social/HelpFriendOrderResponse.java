/*
 * Reply to the 353 request with a list of rewards, which stays empty when null is passed.
 */
package com.brivavan.moegirlcafe.cmd.social;

import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.cmd.Response;

import java.util.ArrayList;

public class HelpFriendOrderResponse extends Response {
	/**
	 * Values for code. SendOrderHelpResponse uses 1 for the same name, ERROR_ORDER_EXPIRED, but
	 * its 2 names a different limit.
	 */
	public static final int ERROR_ORDER_EXPIRED = 1;
	public static final int ERROR_HELP_TIME_OUT_OF_LIMIT = 2;
	public static final int ERROR_MATERIAL_NOT_ENOUGH = 3;
	public static final int ERROR_ORDER_FILLED = 4;
	
	public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
	
	public HelpFriendOrderResponse() {
		
	}

	public HelpFriendOrderResponse(int msgId,int code,ArrayList<RewardBean> rewards) {
		this.msgType = 353;
		
		this.msgId = msgId;
		this.code = code;
		if (rewards != null) this.rewards = rewards;
	}
}
