/*
 * Keeps user ids in a list and checks whether an id is among them.
 */
package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

import java.util.ArrayList;

/**
 * The players rated today.
 */
public class RateRecord extends SerializableBean {
	public ArrayList<Integer> users = new ArrayList<Integer>();

	public boolean rated(int userId) {
		// The int is boxed to an Integer, so contains compares ids by value.
		return users.contains(userId);
	}
}
