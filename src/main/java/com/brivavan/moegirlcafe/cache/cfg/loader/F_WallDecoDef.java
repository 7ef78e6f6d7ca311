package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Wall decorations (furniture type 14), indexed by id. TableLoader fills datas from the table file
 * F_WallDecoDef.
 */
public class F_WallDecoDef {
	public static ArrayList<FurnitureDefBean> datas = new ArrayList<FurnitureDefBean>();
}
