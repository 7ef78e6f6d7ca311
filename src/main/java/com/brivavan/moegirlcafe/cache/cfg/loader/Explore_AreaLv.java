package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Explore levels: row n holds, per map id, the exp that ends level n. TableLoader fills datas from
 * the table file Explore_AreaLv.
 */
public class Explore_AreaLv {
	public static ArrayList<Explore_AreaLvBean> datas = new ArrayList<Explore_AreaLvBean>();

	public static class Explore_AreaLvBean {
		public int[] AreaEXP;
	}
}
