package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * A staff member working at a friend's device (device_type 0: a vending machine).
 */
public class WorkRecord extends SerializableBean {
	public int device_type;
}
