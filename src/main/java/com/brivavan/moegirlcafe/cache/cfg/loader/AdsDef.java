package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Ad offers; Time holds the minutes per ad level. TableLoader fills datas from the table file
 * AdsDef.
 */
public class AdsDef {
	public static ArrayList<AdsDefBean> datas = new ArrayList<AdsDefBean>();

	public static class AdsDefBean {
		public int[] Time;
	}
}
