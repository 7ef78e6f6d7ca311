package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Outdoor objects (furniture type 16), indexed by id. TableLoader fills datas from the table file
 * R_OutdoorDef.
 */
public class R_OutdoorDef {
	public static ArrayList<FurnitureDefBean> datas = new ArrayList<FurnitureDefBean>();
}
