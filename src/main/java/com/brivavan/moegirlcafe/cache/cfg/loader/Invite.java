package com.brivavan.moegirlcafe.cache.cfg.loader;

import com.brivavan.moegirlcafe.bean.RewardBean;

import java.util.ArrayList;

/**
 * Invite rewards, in goal order: GoalNumber invited players of level GoalLv or more earn Reward.
 * TableLoader fills datas from the table file Invite.
 */
public class Invite {
	public static ArrayList<InviteBean> datas = new ArrayList<InviteBean>();

	public static class InviteBean {
		public int GoalLv;
		public int GoalNumber;
		public ArrayList<RewardBean> Reward = new ArrayList<RewardBean>();
	}
}
