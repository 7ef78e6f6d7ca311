package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Fortune cats and event items (item type 38), indexed by id. TableLoader fills datas from the
 * table file P_FortuneCatDef.
 */
public class P_FortuneCatDef {
	public static ArrayList<ItemDefBean> datas = new ArrayList<ItemDefBean>();
}
