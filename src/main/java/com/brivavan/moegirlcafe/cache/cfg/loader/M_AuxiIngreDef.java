package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Auxiliary ingredients (item type 43), indexed by id. TableLoader fills datas from the table file
 * M_AuxiIngreDef.
 */
public class M_AuxiIngreDef {
	public static ArrayList<ItemDefBean> datas = new ArrayList<ItemDefBean>();
}
