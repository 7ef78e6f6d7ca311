package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Stoves (furniture type 8), indexed by id. TableLoader fills datas from the table file
 * F_KitchenDef.
 */
public class F_KitchenDef {
	public static ArrayList<FurnitureDefBean> datas = new ArrayList<FurnitureDefBean>();
}
