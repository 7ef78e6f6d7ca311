package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Packs (item type 39), indexed by id. TableLoader fills datas from the table file P_PackDef.
 */
public class P_PackDef {
	public static ArrayList<ItemDefBean> datas = new ArrayList<ItemDefBean>();
}
