package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Achievements, one row per achievement id (the row index). A row is reached once its monitored
 * value hits Value. TableLoader fills datas from the table file AchievementDef.
 */
public class AchievementDef {
	public static ArrayList<AchievementDefBean> datas = new ArrayList<AchievementDefBean>();

	public static class AchievementDefBean {
		public int ID;
		public String[] Name;
		public int IconID;
		public int MonitorType;
		public int MonitorId;
		public int Value;
		public boolean Visible;
		public int UnlockID;
	}
}
