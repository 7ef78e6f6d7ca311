package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.restaurant.Statics;

/**
 * A special customer the player has found: where, the favorability gathered, whether the
 * customer is unlocked as staff and which of the five stars may be exchanged.
 */
public class SpCustomerRecord extends SerializableBean {
	public int customerId;
	public int placeId;
	public int favorability;
	public boolean unlocked;
	public boolean[] unlockStar = new boolean[5];

	public boolean isUnlocked() {
		return unlocked;
	}

	/** Favorability as a share of Statics.FAVOR_MAX, 0 to 1. */
	public float getFavProgress() {
		return Math.min(1.0f, favorability / (float) Statics.FAVOR_MAX);
	}

	public void loadFrom(SpCustomerRecord rec) {
		customerId = rec.customerId;
		placeId = rec.placeId;
		favorability = rec.favorability;
		unlocked = rec.unlocked;
		unlockStar = rec.unlockStar;
	}
}
