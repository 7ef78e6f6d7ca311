package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * Flower seeds of one kind the player holds.
 */
public class SeedBean extends SerializableBean {
	public int id;
	public int sum;

	public SeedBean() {
	}

	public SeedBean(int id, int sum) {
		this.id = id;
		this.sum = sum;
	}
}
