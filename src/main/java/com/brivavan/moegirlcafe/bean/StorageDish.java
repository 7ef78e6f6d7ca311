package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

/**
 * A stack of cooked dishes: in a container (furnitureUid) or in the market storage.
 */
public class StorageDish extends SerializableBean {
	public long uid;
	public int id;
	public int star = 1;
	public long furnitureUid = -1;
	public float baseRate;
	public float cook;
	public CurrencyValue sum = new CurrencyValue();

	public int getSum() {
		return sum.getValue();
	}

	public void setSum(int s) {
		sum.setValue(s);
	}

	public void add(int s) {
		sum.addValue(s);
	}

	public void sub(int s) {
		sum.subValue(s);
	}
}
