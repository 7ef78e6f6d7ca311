package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * An exchange the player has made.
 */
public class ExchangeRecBean extends SerializableBean {
	public int id;
}
