/*
 * Holds the Theme table as ThemeBean rows in one static list; TableLoader.loadAll fills each field
 * from the file's columns, named in the order the fields are declared, and turns text columns into
 * arrays, lists and times.
 */
package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Theme gashapons: the furniture ids each one holds per furniture kind, with their weights in the
 * _Total lists. TableLoader fills datas from the table file Theme.
 */
public class Theme {
	/**
	 * Refilled in place on reload, so references held elsewhere see the new rows.
	 */
	public static ArrayList<ThemeBean> datas = new ArrayList<ThemeBean>();

	public static class ThemeBean {
		public int Id;
		public String[] Name;
		public int CurrencyType;
		public int[] Price;
		public float PriceRate;
		/**
		 * Milliseconds from text "yyyy-MM-dd HH:mm:ss", or a number column taken as is.
		 */
		public long StartTimeMM;
		public long EndTimeMM;
		/**
		 * The loader replaces each list: text "3,5" gives [3, 5], and empty text gives an empty
		 * list.
		 */
		public ArrayList<Integer> Table = new ArrayList<Integer>();
		public ArrayList<Integer> Table_Total = new ArrayList<Integer>();
		public ArrayList<Integer> Chair = new ArrayList<Integer>();
		public ArrayList<Integer> Chair_Total = new ArrayList<Integer>();
		public ArrayList<Integer> Kitchen = new ArrayList<Integer>();
		public ArrayList<Integer> Kitchen_Total = new ArrayList<Integer>();
		public ArrayList<Integer> Container = new ArrayList<Integer>();
		public ArrayList<Integer> Container_Total = new ArrayList<Integer>();
		public ArrayList<Integer> Floor = new ArrayList<Integer>();
		public ArrayList<Integer> Floor_Total = new ArrayList<Integer>();
		public ArrayList<Integer> Wall = new ArrayList<Integer>();
		public ArrayList<Integer> Wall_Total = new ArrayList<Integer>();
		public ArrayList<Integer> Deco = new ArrayList<Integer>();
		public ArrayList<Integer> Deco_Total = new ArrayList<Integer>();
		public ArrayList<Integer> WallDeco = new ArrayList<Integer>();
		public ArrayList<Integer> WallDeco_Total = new ArrayList<Integer>();
	}
}
