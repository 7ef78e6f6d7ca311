package com.brivavan.moegirlcafe.cache.cfg.loader;

import com.brivavan.moegirlcafe.bean.RewardBean;

import java.util.ArrayList;

/**
 * Daily activity reward tiers in rising ActivePoint order; the last row is the day's maximum.
 * TableLoader fills datas from the table file ActiveRewardDef.
 */
public class ActiveRewardDef {
	public static ArrayList<ActiveRewardDefBean> datas = new ArrayList<ActiveRewardDefBean>();

	public static class ActiveRewardDefBean {
		public int ActivePoint;
		public ArrayList<RewardBean> Reward = new ArrayList<RewardBean>();
	}
}
