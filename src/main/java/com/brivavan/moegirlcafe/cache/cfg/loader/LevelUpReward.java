package com.brivavan.moegirlcafe.cache.cfg.loader;

import com.brivavan.moegirlcafe.bean.RewardBean;

import java.util.ArrayList;

/**
 * Restaurant level-up rewards: row n is paid on leaving level n. TableLoader fills datas from the
 * table file LevelUpReward.
 */
public class LevelUpReward {
	public static ArrayList<LevelUpRewardBean> datas = new ArrayList<LevelUpRewardBean>();

	public static class LevelUpRewardBean {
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
