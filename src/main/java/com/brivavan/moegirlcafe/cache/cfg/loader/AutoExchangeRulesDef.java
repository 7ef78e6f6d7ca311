package com.brivavan.moegirlcafe.cache.cfg.loader;

import com.brivavan.moegirlcafe.bean.RewardBean;

import java.util.ArrayList;

/**
 * Rules that pay Reward, scaled by Ratio, for each unit a monitor of MonitorType counts between
 * StartTimeMM and EndTimeMM. TableLoader fills datas from the table file AutoExchangeRulesDef.
 */
public class AutoExchangeRulesDef {
	public static ArrayList<AutoExchangeRulesDefBean> datas = new ArrayList<AutoExchangeRulesDefBean>();

	public static class AutoExchangeRulesDefBean {
		public int Id;
		public int MonitorType;
		public long StartTimeMM;
		public long EndTimeMM;
		public RewardBean Reward;
		public float Ratio;
	}
}
