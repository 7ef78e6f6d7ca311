package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * A staff definition the player has unlocked in the collection.
 */
public class StaffCollectionInfo extends SerializableBean {
	public int id;

	public int getId() {
		return id;
	}
}
