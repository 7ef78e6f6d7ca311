package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Dishes, indexed by id. UnlockType -1 unlocks a dish at restaurant level UnlockLv; APCost is the
 * energy cooking it takes. Price, Time and ResearchTime (minutes) and StarEXP hold one value per
 * star. TableLoader fills datas from the table file MenuDef.
 */
public class MenuDef {
	public static ArrayList<MenuDefBean> datas = new ArrayList<MenuDefBean>();

	public static class MenuDefBean {
		public int Id;
		public String[] Name;
		public int FoodType;
		public int Sequence;
		public int UnlockLv;
		public int UnlockType;
		public float APCost;
		public int[] Price;
		public float[] Time;
		public float[] ResearchTime;
		public int[] StarEXP;
		public float[] AuxiMaterialEffect;
	}
}
