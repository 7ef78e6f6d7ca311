package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Staff grades: row n holds the base speeds of an (n + 1)-star staff. TableLoader fills datas from
 * the table file StaffGrads.
 */
public class StaffGrads {
	public static ArrayList<StaffGradsBean> datas = new ArrayList<StaffGradsBean>();

	public static class StaffGradsBean {
		public float BaseSpeed;
		public float BaseIn;
	}
}
