package com.brivavan.moegirlcafe.cache.cfg.loader;

import java.util.ArrayList;

/**
 * Manager face shapes (dress type 47), indexed by id. TableLoader fills datas from the table file
 * C_FaceShapeDef.
 */
public class C_FaceShapeDef {
	public static ArrayList<DressDefBean> datas = new ArrayList<DressDefBean>();
}
