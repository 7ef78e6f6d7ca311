package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Market storage expansions: row n is the extra room after n expansions. TableLoader fills datas
 * from the table file MarketStorageLimit.
 */
public class MarketStorageLimit {
	public static ArrayList<MarketStorageLimitBean> datas = new ArrayList<MarketStorageLimitBean>();

	public static class MarketStorageLimitBean {
		public int AddStorageNumber;
	}
}
