package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * Last use time of a furniture piece with a cool-down.
 */
public class FurnitureCDBean extends SerializableBean {
	public long uid;
	public long time;
}
