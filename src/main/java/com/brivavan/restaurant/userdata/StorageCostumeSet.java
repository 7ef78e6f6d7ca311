package com.brivavan.restaurant.userdata;

import com.brivavan.moegirlcafe.bean.StorageCostume;

import java.util.ArrayList;

/**
 * The stored costumes of one kind (same id), listed together.
 */
public class StorageCostumeSet {
	public ArrayList<StorageCostume> dresses = new ArrayList<StorageCostume>();

	public StorageCostumeSet(StorageCostume first) {
		dresses.add(first);
	}

	public int getId() {
		return dresses.isEmpty() ? -1 : dresses.get(0).id;
	}

	/**
	 * How many of the set no staff member wears.
	 */
	public int getAvailableSum() {
		int sum = 0;
		for (int i = 0; i < dresses.size(); i++) {
			if (dresses.get(i).staffUid == -1) {
				sum++;
			}
		}
		return sum;
	}

	public void remove(StorageCostume costume) {
		dresses.remove(costume);
	}
}
