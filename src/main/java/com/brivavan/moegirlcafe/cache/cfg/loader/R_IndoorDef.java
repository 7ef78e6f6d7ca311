package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Staff room objects (furniture type 15), indexed by id. TableLoader fills datas from the table
 * file R_IndoorDef.
 */
public class R_IndoorDef {
	public static ArrayList<FurnitureDefBean> datas = new ArrayList<FurnitureDefBean>();
}
