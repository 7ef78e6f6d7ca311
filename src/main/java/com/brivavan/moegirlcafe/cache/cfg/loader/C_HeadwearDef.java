package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Head wear (costume type 34), indexed by id. TableLoader fills datas from the table file
 * C_HeadwearDef.
 */
public class C_HeadwearDef {
	public static ArrayList<DressDefBean> datas = new ArrayList<DressDefBean>();
}
