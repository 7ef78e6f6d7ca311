package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * Items of one type and id the player holds. adjust gathers fractions of an item until they make
 * whole ones.
 */
public class StorageItem extends SerializableBean {
	public int type;
	public int id;
	public int sum;
	public float adjust;

	public StorageItem() {
	}

	public StorageItem(int type, int id, int sum) {
		this.type = type;
		this.id = id;
		this.sum = sum;
	}

	/** Moves the whole items gathered in adjust into sum; 2.5 adds 2 and keeps 0.5. */
	public void adjust() {
		int whole = (int) adjust;
		sum += whole;
		adjust -= whole;
	}
}
