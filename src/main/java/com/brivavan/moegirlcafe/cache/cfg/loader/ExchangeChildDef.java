package com.brivavan.moegirlcafe.cache.cfg.loader;

import com.brivavan.moegirlcafe.bean.RewardBean;

import java.util.ArrayList;

/**
 * Exchange offers: MaterialNumber of item MaterialType/MaterialID buy Reward. Indexed by the ids in
 * ExchangeMainDef's ChildID lists. TableLoader fills datas from the table file ExchangeChildDef.
 */
public class ExchangeChildDef {
	public static ArrayList<ExchangeChildDefBean> datas = new ArrayList<ExchangeChildDefBean>();

	public static class ExchangeChildDefBean {
		public int Id;
		public int MaterialType;
		public int MaterialID;
		public int MaterialNumber;
		public RewardBean Reward;
	}
}
