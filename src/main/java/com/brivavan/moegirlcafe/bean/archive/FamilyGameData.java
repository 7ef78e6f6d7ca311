/*
 * Holds a family's shared state: its info bean, coin and crystal funds, stored furniture and four
 * furniture-set lists. The id and name are read through familyInfoBean, and GameData.setFamilyData
 * copies them into the player's user data. Furniture definitions come from GameData's static
 * lookup, and stored pieces are found by a linear scan on uid.
 */
package com.brivavan.moegirlcafe.bean.archive;

import com.brivavan.engine.util.SerializableBean;
import com.brivavan.moegirlcafe.bean.FamilyInfoBean;
import com.brivavan.moegirlcafe.bean.StorageFurniture;
import com.brivavan.moegirlcafe.bean.StorageFurnitureSet;
import com.brivavan.moegirlcafe.cache.cfg.loader.FurnitureDefBean;

import java.util.ArrayList;

/**
 * A family's shared data: its info, its funds and the furniture of the family room, grouped by
 * the client into sets of floors, walls, decorations and wall decorations.
 */
public class FamilyGameData extends SerializableBean {
	public FamilyInfoBean familyInfoBean = new FamilyInfoBean();
	public int coins;
	public int crystals;
	public ArrayList<StorageFurniture> storageFurnitureList = new ArrayList<StorageFurniture>();
	private ArrayList<StorageFurnitureSet> floors = new ArrayList<StorageFurnitureSet>();
	private ArrayList<StorageFurnitureSet> walls = new ArrayList<StorageFurnitureSet>();
	private ArrayList<StorageFurnitureSet> decos = new ArrayList<StorageFurnitureSet>();
	private ArrayList<StorageFurnitureSet> wallDecos = new ArrayList<StorageFurnitureSet>();

	/** The family room uses the same furniture tables as a cafe. */
	public static FurnitureDefBean getFurnitureDefBean(int type, int id) {
		// Matches on the definition's Id field rather than list position, and returns null for a
		// type outside 6 to 18 or an unknown id.
		return GameData.getFurnitureDef(type, id);
	}

	public int getFamilyId() {
		return familyInfoBean.familyId;
	}

	public String getFamilyName() {
		return familyInfoBean.name;
	}

	public int getCoins() {
		return coins;
	}

	public int getCrystals() {
		return crystals;
	}

	/**
	 * Scans in list order and returns the first piece with this uid, or null when none matches.
	 */
	public StorageFurniture getFurniture(long uid) {
		for (int i = 0; i < storageFurnitureList.size(); i++) {
			if (storageFurnitureList.get(i).uid == uid) {
				return storageFurnitureList.get(i);
			}
		}
		return null;
	}

	public StorageFurniture getStorageFurniture(long uid) {
		// Gives the same result as getFurniture; unlike GameData's version, a uid of -1 is
		// searched like any other.
		return getFurniture(uid);
	}

	public ArrayList<StorageFurnitureSet> getFloors() {
		return floors;
	}

	public ArrayList<StorageFurnitureSet> getWalls() {
		return walls;
	}

	public ArrayList<StorageFurnitureSet> getDecos() {
		return decos;
	}

	public ArrayList<StorageFurnitureSet> getWallDecos() {
		return wallDecos;
	}
}
