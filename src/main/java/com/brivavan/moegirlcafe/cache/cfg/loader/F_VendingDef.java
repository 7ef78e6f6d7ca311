package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Vending machines (furniture type 10), indexed by id. TableLoader fills datas from the table file
 * F_VendingDef.
 */
public class F_VendingDef {
	public static ArrayList<FurnitureDefBean> datas = new ArrayList<FurnitureDefBean>();
}
