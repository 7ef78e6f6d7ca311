package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Dish counters (furniture type 9), indexed by id. TableLoader fills datas from the table file
 * F_ContainerDef.
 */
public class F_ContainerDef {
	public static ArrayList<FurnitureDefBean> datas = new ArrayList<FurnitureDefBean>();
}
