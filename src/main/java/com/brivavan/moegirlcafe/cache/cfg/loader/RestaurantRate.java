package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Restaurant rating tiers in rising MinLimit order. TableLoader fills datas from the table file
 * RestaurantRate.
 */
public class RestaurantRate {
	public static ArrayList<RestaurantRateBean> datas = new ArrayList<RestaurantRateBean>();

	public static class RestaurantRateBean {
		public int MinLimit;
	}
}
