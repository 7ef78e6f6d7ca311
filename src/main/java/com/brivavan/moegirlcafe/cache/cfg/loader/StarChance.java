package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Roll settings; row 10 is the minutes between free coin rolls, row 11 between free crystal rolls.
 * TableLoader fills datas from the table file StarChance.
 */
public class StarChance {
	public static ArrayList<StarChanceBean> datas = new ArrayList<StarChanceBean>();

	public static class StarChanceBean {
		public int Price;
	}
}
