package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Item storage expansions: row n is the extra room after n expansions. TableLoader fills datas from
 * the table file ItemLimit.
 */
public class ItemLimit {
	public static ArrayList<ItemLimitBean> datas = new ArrayList<ItemLimitBean>();

	public static class ItemLimitBean {
		public int AddItemsNumber;
	}
}
