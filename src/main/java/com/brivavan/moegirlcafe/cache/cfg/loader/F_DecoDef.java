package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Decorations (furniture type 13), indexed by id. TableLoader fills datas from the table file
 * F_DecoDef.
 */
public class F_DecoDef {
	public static ArrayList<FurnitureDefBean> datas = new ArrayList<FurnitureDefBean>();
}
