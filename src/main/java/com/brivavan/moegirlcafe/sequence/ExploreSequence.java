/*
 * Serializable record of one exploration at a place: the staff sent, borrowed staff, a reward
 * list, start time and status. Duration and finish time are looked up from the Explore config on
 * each call, keyed by placeId, so a config change moves them.
 */
package com.brivavan.moegirlcafe.sequence;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.bean.UserStaff;
import com.brivavan.moegirlcafe.cache.cfg.loader.Explore;

import java.util.ArrayList;

public class ExploreSequence extends SerializableBean {
	public static final int EXPLORE_UNDONE = 0;
	public static final int EXPLORE_DONE = 1;
	public long uid;
	public int placeId;
	public ArrayList<UserStaff> staffList = new ArrayList<UserStaff>();
	public ArrayList<UserStaff> borrowedStaffList = new ArrayList<UserStaff>();
	public ArrayList<RewardBean> rewards = new ArrayList<RewardBean>();
	public long startTime;
	public int status;

	public ExploreSequence() {}

	/**
	 * Lists are stored as given, not copied, and a null argument here replaces the non-null
	 * default; rewards keeps its empty default.
	 */
	public ExploreSequence(long uid, int placeId, ArrayList<UserStaff> staffList,
			ArrayList<UserStaff> borrowedStaffList, long startTime) {
		this.uid = uid;
		this.placeId = placeId;
		this.staffList = staffList;
		this.borrowedStaffList = borrowedStaffList;
		this.startTime = startTime;
	}

	public long getExploreTimeMM() {
		Explore.ExploreBean bean = Explore.datasByList.get(placeId);
		// The long literal keeps the product from overflowing int; for example, Time 30 gives
		// 1,800,000.
		return bean.Time * 60000L;
	}

	public long getFinishTime() {
		Explore.ExploreBean bean = Explore.datasByList.get(placeId);
		// Equals startTime + getExploreTimeMM(), repeating the same lookup.
		return startTime + bean.Time * 60000L;
	}

}
