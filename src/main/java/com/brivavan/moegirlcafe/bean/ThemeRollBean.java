package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * One prize of a theme gashapon: furniture type, id and count.
 */
public class ThemeRollBean extends SerializableBean {
	public int type;
	public int id;
	public int sum;
}
