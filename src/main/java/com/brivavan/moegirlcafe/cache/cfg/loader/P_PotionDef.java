package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Energy drinks (item type 40), indexed by id. TableLoader fills datas from the table file
 * P_PotionDef.
 */
public class P_PotionDef {
	public static ArrayList<ItemDefBean> datas = new ArrayList<ItemDefBean>();
}
