package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Main ingredients (item type 42), indexed by id. TableLoader fills datas from the table file
 * M_MainIngreDef.
 */
public class M_MainIngreDef {
	public static ArrayList<ItemDefBean> datas = new ArrayList<ItemDefBean>();
}
