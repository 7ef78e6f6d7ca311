package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Shelves (furniture type 17), indexed by id. TableLoader fills datas from the table file
 * F_ShelfDef.
 */
public class F_ShelfDef {
	public static ArrayList<FurnitureDefBean> datas = new ArrayList<FurnitureDefBean>();
}
