package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Missions, indexed by id. Type 0 is the main line, 1 a customer's request, 2 a side mission.
 * TableLoader fills datas from the table file MissionDef.
 */
public class MissionDef {
	public static ArrayList<MissionDefBean> datas = new ArrayList<MissionDefBean>();

	public static class MissionDefBean {
		public int Id;
		public String[] Name;
		public int Type;
		public int UnlockLv;
		public int UnlockID;
		public int StaffId;
		public ArrayList<Integer> Source = new ArrayList<Integer>();
		public ArrayList<Integer> ChildMissionID = new ArrayList<Integer>();

		/**
		 * An empty Source list opens the mission on every platform; otherwise only on the listed
		 * user sources.
		 */
		public boolean isSourceOK(int platformId) {
			return Source.size() == 0 || Source.contains(platformId);
		}
	}
}
