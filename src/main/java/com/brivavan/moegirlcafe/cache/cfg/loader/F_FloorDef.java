package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Floor tiles (furniture type 11), indexed by id. TableLoader fills datas from the table file
 * F_FloorDef.
 */
public class F_FloorDef {
	public static ArrayList<FurnitureDefBean> datas = new ArrayList<FurnitureDefBean>();
}
