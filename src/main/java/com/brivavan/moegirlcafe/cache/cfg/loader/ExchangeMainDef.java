package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Exchange events (row 0 the spring one, row 1 the summer one) and the offers they list.
 * TableLoader fills datas from the table file ExchangeMainDef.
 */
public class ExchangeMainDef {
	public static ArrayList<ExchangeMainDefBean> datas = new ArrayList<ExchangeMainDefBean>();

	public static class ExchangeMainDefBean {
		public String[] Name;
		public String[] Help;
		public ArrayList<Integer> ChildID = new ArrayList<Integer>();
	}
}
