package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Restaurant levels: row n holds the exp that ends level n and the storage limits of level n + 1.
 * TableLoader fills datas from the table file Restaurant.
 */
public class Restaurant {
	public static ArrayList<RestaurantBean> datas = new ArrayList<RestaurantBean>();

	public static class RestaurantBean {
		public int Exp;
		public int FurnitureLimit;
		public int ItemsLimit;
		public int StaffLimit;
	}
}
