package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Mission steps, indexed by the ids in MissionDef's ChildMissionID lists. TableLoader fills datas
 * from the table file MissionChildDef.
 */
public class MissionChildDef {
	public static ArrayList<MissionChildDefBean> datas = new ArrayList<MissionChildDefBean>();

	public static class MissionChildDefBean {
		public int Id;
		public int Icon;
		public String[] Desc;
		public int MonitorType;
		public int MonitorId;
		public int Value;
		public int Price;
		public String Tips = "";
		public int TargetState;
	}
}
