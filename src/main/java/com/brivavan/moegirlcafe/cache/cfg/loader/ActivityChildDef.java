package com.brivavan.moegirlcafe.cache.cfg.loader;

import com.brivavan.moegirlcafe.bean.RewardBean;

import java.util.ArrayList;

/**
 * Activity goals, indexed by the ids in ActivityMainDef's ChildID lists. Desc shows MonitorValue at
 * {0}. TableLoader fills datas from the table file ActivityChildDef.
 */
public class ActivityChildDef {
	public static ArrayList<ActivityChildDefBean> datas = new ArrayList<ActivityChildDefBean>();

	public static class ActivityChildDefBean {
		public int MonitorType;
		public int MonitorId;
		public int MonitorValue;
		public String[] Desc;
		public ArrayList<RewardBean> Reward = new ArrayList<RewardBean>();
	}
}
