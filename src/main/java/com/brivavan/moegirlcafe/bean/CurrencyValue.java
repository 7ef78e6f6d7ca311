package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * One counted value of the save data (coins, crystals, flowers, exp, a dish stack...), read and
 * changed only through these calls.
 */
public class CurrencyValue extends SerializableBean {
	public int value;

	public CurrencyValue() {
	}

	public CurrencyValue(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public void addValue(int v) {
		value += v;
	}

	public void subValue(int v) {
		value -= v;
	}
}
