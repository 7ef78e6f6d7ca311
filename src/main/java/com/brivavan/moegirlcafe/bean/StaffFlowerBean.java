package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.engine.util.Tool;

import java.util.ArrayList;

/**
 * A flower growing in the staff room: planted at start_time on the furniture furniture_uid, it
 * grows for four days. Friends water it (each once a day, WATER_MAX times a day in all) and
 * manure it (each once, MANURE_MAX times in all).
 */
public class StaffFlowerBean extends SerializableBean {
	public static final long GROW_TIME = 345600000L;
	public static final int WATER_MAX = 10;
	public static final int MANURE_MAX = 5;

	public int id;
	public long furniture_uid;
	public long start_time;
	/** Who watered, with the time of each watering in wTimes. */
	public ArrayList<Integer> wFriendIds = new ArrayList<Integer>();
	public ArrayList<Long> wTimes = new ArrayList<Long>();
	/** Who manured. */
	public ArrayList<Integer> mFriendsIds = new ArrayList<Integer>();

	public void copyFrom(StaffFlowerBean b) {
		id = b.id;
		furniture_uid = b.furniture_uid;
		start_time = b.start_time;
		wFriendIds = b.wFriendIds;
		wTimes = b.wTimes;
		mFriendsIds = b.mFriendsIds;
	}

	public boolean isGrowing(long now) {
		return now - start_time < GROW_TIME;
	}

	/** Day number of a time, shifted by timeZone hours. */
	private static int day(long time, int timeZone) {
		return Tool.mmToDay(time + timeZone * 3600000L);
	}

	public boolean isWatered(int userId, long now, int timeZone) {
		for (int i = 0; i < wFriendIds.size() && i < wTimes.size(); i++) {
			if (wFriendIds.get(i) == userId && day(wTimes.get(i), timeZone) == day(now, timeZone)) {
				return true;
			}
		}
		return false;
	}

	/** WATER_MAX waterings on the day of now. */
	public boolean isWaterFull(int userId, long now, int timeZone) {
		int sum = 0;
		for (int i = 0; i < wTimes.size(); i++) {
			if (day(wTimes.get(i), timeZone) == day(now, timeZone)) {
				sum++;
			}
		}
		return sum >= WATER_MAX;
	}

	public boolean isManured(int userId, long now, int timeZone) {
		return mFriendsIds.contains(userId);
	}

	public boolean isManureFull() {
		return mFriendsIds.size() >= MANURE_MAX;
	}
}
