/*
 * Pairs a map id with the experience gathered on it; the no-argument constructor leaves both at
 * zero.
 */
package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * Explore experience gathered on one map.
 */
public class ExploreMap extends SerializableBean {
	public int mapId;
	public int mapExp;

	public ExploreMap() {
	}

	public ExploreMap(int mapId, int mapExp) {
		this.mapId = mapId;
		this.mapExp = mapExp;
	}
}
