package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Tables (furniture type 6), indexed by id. TableLoader fills datas from the table file F_TableDef.
 */
public class F_TableDef {
	public static ArrayList<FurnitureDefBean> datas = new ArrayList<FurnitureDefBean>();
}
