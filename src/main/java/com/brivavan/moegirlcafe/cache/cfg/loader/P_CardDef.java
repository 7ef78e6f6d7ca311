package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Cards (item type 28), indexed by id. TableLoader fills datas from the table file P_CardDef.
 */
public class P_CardDef {
	public static ArrayList<ItemDefBean> datas = new ArrayList<ItemDefBean>();
}
