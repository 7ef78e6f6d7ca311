package com.brivavan.moegirlcafe.cache.cfg.loader;

/**
 * One row of C_DressDef, C_FaceShapeDef, C_FacewearDef, C_HairColorDef, C_HairShapeDef,
 * C_HeadwearDef.
 */
public class DressDefBean {
	public int Price;
	public int CurrencyType;
}
