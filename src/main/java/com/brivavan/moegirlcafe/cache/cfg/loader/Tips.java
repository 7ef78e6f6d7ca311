package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Loading screen tips. TableLoader fills datas from the table file Tips.
 */
public class Tips {
	public static ArrayList<TipsBean> datas = new ArrayList<TipsBean>();

	public static class TipsBean {
		public String[] Tips;
	}
}
