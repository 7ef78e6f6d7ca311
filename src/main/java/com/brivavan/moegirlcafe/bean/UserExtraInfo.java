package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * Times of the last free gashapon rolls, in server milliseconds.
 */
public class UserExtraInfo extends SerializableBean {
	public long last_free_coin_roll;
	public long last_free_crystal_roll;
}
