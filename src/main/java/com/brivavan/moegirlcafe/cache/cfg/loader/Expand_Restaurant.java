package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Restaurant sizes in buying order, with the price of each step and the staff and kitchen limits of
 * that size. TableLoader fills datas from the table file Expand_Restaurant.
 */
public class Expand_Restaurant {
	public static ArrayList<Expand_RestaurantBean> datas = new ArrayList<Expand_RestaurantBean>();

	public static class Expand_RestaurantBean {
		public int AreaXTileSum;
		public int AreaYTileSum;
		public int Price;
		public int WorkStaff;
		public int RestStaff;
		public int Kitchen;
	}
}
