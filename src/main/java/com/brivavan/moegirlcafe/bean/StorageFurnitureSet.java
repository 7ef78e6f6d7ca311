package com.brivavan.moegirlcafe.bean;

import com.brivavan.engine.util.SerializableBean;

import java.util.ArrayList;

/**
 * The pieces of one furniture definition the player owns.
 */
public class StorageFurnitureSet extends SerializableBean {
	public ArrayList<StorageFurniture> furnitures = new ArrayList<StorageFurniture>();

	public StorageFurnitureSet() {
	}

	public StorageFurnitureSet(StorageFurniture f) {
		furnitures.add(f);
	}

	/** Definition id of the pieces. */
	public int getId() {
		return furnitures.isEmpty() ? -1 : furnitures.get(0).id;
	}

	/** Order of the set in the storage lists: the uid of its first piece, so sets keep the order they were got in. */
	public long getSequenceId() {
		return furnitures.isEmpty() ? Long.MAX_VALUE : furnitures.get(0).uid;
	}

	public boolean remove(StorageFurniture f) {
		return furnitures.remove(f);
	}

	/** Pieces lying in storage (useType 0), free to be placed. */
	public int getAvailableSum() {
		int sum = 0;
		for (int i = 0; i < furnitures.size(); i++) {
			if (furnitures.get(i).useType == 0) {
				sum++;
			}
		}
		return sum;
	}
}
