/*
 * Passes id, uid and sum through to storageBean, which must be set before any getter is called;
 * dishBean is only held here for callers.
 */
package com.brivavan.restaurant.userdata;

import com.brivavan.moegirlcafe.bean.StorageDish;

/**
 * A stored dish with the dish it is.
 */
public class StorageDishBean {
	public StorageDish storageBean;
	public DishBean dishBean;

	public int getDishId() {
		return storageBean.id;
	}

	public long getUid() {
		return storageBean.uid;
	}

	public int getSum() {
		return storageBean.getSum();
	}

	public void setSum(int sum) {
		storageBean.setSum(sum);
	}
}
