package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Chairs (furniture type 7), indexed by id. TableLoader fills datas from the table file F_ChairDef.
 */
public class F_ChairDef {
	public static ArrayList<FurnitureDefBean> datas = new ArrayList<FurnitureDefBean>();
}
