package com.brivavan.moegirlcafe.cache.cfg.loader;

import com.brivavan.moegirlcafe.bean.RewardBean;

import java.util.ArrayList;

/**
 * Family daily missions, indexed by mission id. TableLoader fills datas from the table file
 * FM_Mission.
 */
public class FM_Mission {
	public static ArrayList<FM_MissionDefBean> datas = new ArrayList<FM_MissionDefBean>();

	public static class FM_MissionDefBean {
		public int MonitorType;
		public int MonitorID;
		public String[] Desc;
		public ArrayList<RewardBean> MyReward = new ArrayList<RewardBean>();

		/**
		 * The family activity points a finished mission adds: the sum of its first reward, the one
		 * the finish notice shows.
		 */
		public int getRewardPoint() {
			return MyReward.get(0).getItemSum();
		}
	}
}
