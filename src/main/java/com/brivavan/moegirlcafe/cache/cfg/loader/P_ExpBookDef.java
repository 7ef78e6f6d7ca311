package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * XP cookbooks (item type 31), indexed by id; Effect is the exp a book gives. TableLoader fills
 * datas from the table file P_ExpBookDef.
 */
public class P_ExpBookDef {
	public static ArrayList<ItemDefBean> datas = new ArrayList<ItemDefBean>();
}
