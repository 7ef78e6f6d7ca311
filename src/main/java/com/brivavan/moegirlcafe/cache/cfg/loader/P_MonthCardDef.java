package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Month card furniture (furniture type 18), indexed by id. TableLoader fills datas from the table
 * file P_MonthCardDef.
 */
public class P_MonthCardDef {
	public static ArrayList<FurnitureDefBean> datas = new ArrayList<FurnitureDefBean>();
}
