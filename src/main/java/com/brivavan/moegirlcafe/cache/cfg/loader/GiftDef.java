package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Gifts (item type 32), indexed by id. TableLoader fills datas from the table file GiftDef.
 */
public class GiftDef {
	public static ArrayList<ItemDefBean> datas = new ArrayList<ItemDefBean>();
}
