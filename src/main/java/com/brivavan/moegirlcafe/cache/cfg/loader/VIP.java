package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * VIP levels: row n holds the VIP exp that ends level n and the bonuses of level n + 1. TableLoader
 * fills datas from the table file VIP.
 */
public class VIP {
	public static ArrayList<VIPBean> datas = new ArrayList<VIPBean>();

	public static class VIPBean {
		public int Exp;
		public int Popular;
		public int Friends;
		public int Borrow;
		public int Work;
		public int Water;
	}
}
