package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

import java.util.ArrayList;

/**
 * The revenue of one day (days counted from 1970 in the player's time zone), one sum per revenue
 * type.
 */
public class Revenue extends SerializableBean {
	public int day;
	public ArrayList<Integer> sums = new ArrayList<Integer>();

	public void add(int type, int sum) {
		while (sums.size() <= type) {
			sums.add(0);
		}
		sums.set(type, sums.get(type) + sum);
	}
}
