package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Manager hair colors (dress type 48), indexed by id. TableLoader fills datas from the table file
 * C_HairColorDef.
 */
public class C_HairColorDef {
	public static ArrayList<DressDefBean> datas = new ArrayList<DressDefBean>();
}
