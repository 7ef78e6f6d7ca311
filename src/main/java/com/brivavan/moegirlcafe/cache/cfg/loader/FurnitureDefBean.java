package com.brivavan.moegirlcafe.cache.cfg.loader;

/**
 * One row of F_ChairDef, F_ContainerDef, F_DecoDef, F_FloorDef, F_KitchenDef, F_ShelfDef,
 * F_TableDef, F_VendingDef, F_WallDecoDef, F_WallDef, P_MonthCardDef, R_IndoorDef, R_OutdoorDef.
 */
public class FurnitureDefBean {
	public int Id;
	public int Type;
	public String[] Name;
	public String[] GroupName;
	public int Price;
	public int CurrencyType;
	public int GP;
	public int UnlockLv;
	public boolean New;
	public int CD;
	public int EffectType;
	public int EffectSum;
	public int Height;
	public int MonthCardPrice;
	public int MonthCardType;
}
