package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Walls (furniture type 12), indexed by id. TableLoader fills datas from the table file F_WallDef.
 */
public class F_WallDef {
	public static ArrayList<FurnitureDefBean> datas = new ArrayList<FurnitureDefBean>();
}
