package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Gift packages (item type 29), indexed by id. TableLoader fills datas from the table file
 * P_GiftPackageDef.
 */
public class P_GiftPackageDef {
	public static ArrayList<ItemDefBean> datas = new ArrayList<ItemDefBean>();
}
