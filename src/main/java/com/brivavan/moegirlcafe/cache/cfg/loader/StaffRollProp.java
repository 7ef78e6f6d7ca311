package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * The charm, speed and cooking (Knife) a new staff of each star starts with. TableLoader fills
 * datas from the table file StaffRollProp.
 */
public class StaffRollProp {
	public static ArrayList<StaffRollPropBean> datas = new ArrayList<StaffRollPropBean>();

	/**
	 * The row for a new staff of this star, or null when the table has none.
	 */
	public static StaffRollPropBean getProp(int star) {
		for (int i = 0; i < datas.size(); i++) {
			if (datas.get(i).Star == star) {
				return datas.get(i);
			}
		}
		return null;
	}

	public static class StaffRollPropBean {
		public int Star;
		public int Charm;
		public int Speed;
		public int Knife;
	}
}
