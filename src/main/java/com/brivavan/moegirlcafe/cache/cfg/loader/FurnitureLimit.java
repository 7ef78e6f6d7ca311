package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Furniture storage expansions: row n is the extra room after n expansions. TableLoader fills datas
 * from the table file FurnitureLimit.
 */
public class FurnitureLimit {
	public static ArrayList<FurnitureLimitBean> datas = new ArrayList<FurnitureLimitBean>();

	public static class FurnitureLimitBean {
		public int AddFurnitureNumber;
	}
}
