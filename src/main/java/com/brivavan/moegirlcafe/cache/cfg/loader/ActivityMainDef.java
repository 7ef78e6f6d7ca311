package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;
import java.util.Date;

/**
 * Activities, indexed by ID. Timed ones run from StartTime to EndTime; long-term ones stay until
 * every goal is rewarded. TableLoader fills datas from the table file ActivityMainDef.
 */
public class ActivityMainDef {
	public static ArrayList<ActivityMainDefBean> datas = new ArrayList<ActivityMainDefBean>();

	public static class ActivityMainDefBean {
		public int ID;
		public int ActivityType;
		public String[] Name;
		public Date StartTime;
		public Date EndTime;
		public boolean LongTermActivity;
		public int Order;
		public int Label;
		public int VersionNo;
		public int preReportDay;
		public ArrayList<Integer> ChildID = new ArrayList<Integer>();
	}
}
