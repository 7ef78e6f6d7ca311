package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Daily events, indexed by event id. Finishing one adds ActivePoint to the day's activity points.
 * TableLoader fills datas from the table file ActiveEventDef.
 */
public class ActiveEventDef {
	public static ArrayList<ActiveEventDefBean> datas = new ArrayList<ActiveEventDefBean>();

	public static class ActiveEventDefBean {
		public int ActivePoint;
		public int MonitorType;
		public int MonitorID;
		public String[] Desc;
	}
}
