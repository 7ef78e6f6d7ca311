package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Clothes (costume type 33), indexed by id. TableLoader fills datas from the table file C_DressDef.
 */
public class C_DressDef {
	public static ArrayList<DressDefBean> datas = new ArrayList<DressDefBean>();
}
