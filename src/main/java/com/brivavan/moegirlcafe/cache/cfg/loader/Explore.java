package com.brivavan.moegirlcafe.cache.cfg.loader;

import com.brivavan.moegirlcafe.bean.RewardBean;

import java.util.ArrayList;

/**
 * Explore places, indexed by place id; five places share one map (id / 5). Time is in minutes.
 * TableLoader fills datasByList from the table file Explore.
 */
public class Explore {
	public static ArrayList<ExploreBean> datasByList = new ArrayList<ExploreBean>();

	public static class ExploreBean {
		public int Time;
		public int Slot1;
		public int Slot2;
		public int Slot3;
		public ArrayList<RewardBean> Reward = new ArrayList<RewardBean>();

		/**
		 * A copy of Reward, each bean new, so a caller may scale the copies without touching the
		 * table.
		 */
		public ArrayList<RewardBean> getRewardListCopy() {
			return RewardBean.copyList(Reward);
		}
	}
}
