package com.brivavan.moegirlcafe.sequence;

import com.brivavan.engine.util.SerializableBean;

/**
 * A dish research: a staff member raising the star of a dish.
 */
public class DishUpgradeSequence extends SerializableBean {
	public long uid;
	public int dishId;
	public long staffUid;
	public long startTime;

	public DishUpgradeSequence() {}

}
