package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * Fragments of one staff member the player holds.
 */
public class StaffPieceBean extends SerializableBean {
	public int id;
	public int sum;

	public StaffPieceBean() {
	}

	public StaffPieceBean(int id, int sum) {
		this.id = id;
		this.sum = sum;
	}
}
