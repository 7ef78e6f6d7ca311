package com.brivavan.moegirlcafe.cache.cfg.loader;

/**
 * One row of GiftDef, M_AuxiIngreDef, M_MainIngreDef, P_CardDef, P_ExpBookDef, P_FortuneCatDef,
 * P_GiftPackageDef, P_PackDef, P_PotionDef.
 */
public class ItemDefBean {
	public int Id;
	public String[] Name;
	public int Price;
	public int Quality;
	public int Effect;
	public int Size;
}
