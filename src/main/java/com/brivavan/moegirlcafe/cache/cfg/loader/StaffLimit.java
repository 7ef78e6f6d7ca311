package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Staff storage expansions: row n is the extra room after n expansions. TableLoader fills datas
 * from the table file StaffLimit.
 */
public class StaffLimit {
	public static ArrayList<StaffLimitBean> datas = new ArrayList<StaffLimitBean>();

	public static class StaffLimitBean {
		public int AddStaffNumber;
	}
}
