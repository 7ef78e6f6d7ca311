package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * Gifts of one kind the player holds.
 */
public class GiftBean extends SerializableBean {
	public int id;
	public int sum;
}
