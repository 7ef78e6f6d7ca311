package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Face wear (costume type 35), indexed by id. TableLoader fills datas from the table file
 * C_FacewearDef.
 */
public class C_FacewearDef {
	public static ArrayList<DressDefBean> datas = new ArrayList<DressDefBean>();
}
