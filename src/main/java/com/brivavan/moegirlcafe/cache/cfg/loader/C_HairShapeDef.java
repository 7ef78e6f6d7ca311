package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Manager hair shapes (dress type 46), indexed by id. TableLoader fills datas from the table file
 * C_HairShapeDef.
 */
public class C_HairShapeDef {
	public static ArrayList<DressDefBean> datas = new ArrayList<DressDefBean>();
}
