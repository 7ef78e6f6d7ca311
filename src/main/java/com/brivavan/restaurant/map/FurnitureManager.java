package com.brivavan.restaurant.map;

import com.brivavan.restaurant.map.obj.furniture.DishContainer;
import com.brivavan.restaurant.map.obj.furniture.Furniture;
import com.brivavan.restaurant.map.obj.furniture.Kitchen;
import com.brivavan.restaurant.map.obj.furniture.Vending;

import java.util.ArrayList;

/**
 * The furniture standing on a map, with the kitchens, display containers and vending machines
 * also kept in lists of their own.
 */
public class FurnitureManager {
	public ArrayList<Furniture> furnitures = new ArrayList<Furniture>();
	public ArrayList<Kitchen> kitchens = new ArrayList<Kitchen>();
	public ArrayList<DishContainer> containers = new ArrayList<DishContainer>();
	public ArrayList<Vending> vendings = new ArrayList<Vending>();

	public void add(Furniture f) {
		furnitures.add(f);
		if (f instanceof Kitchen) {
			kitchens.add((Kitchen) f);
		} else if (f instanceof DishContainer) {
			containers.add((DishContainer) f);
		} else if (f instanceof Vending) {
			vendings.add((Vending) f);
		}
	}

	/**
	 * The furniture placed from the stored furniture uid, or null.
	 */
	public Furniture getFurniture(long uid) {
		for (int i = 0; i < furnitures.size(); i++) {
			if (furnitures.get(i).getUid() == uid) {
				return furnitures.get(i);
			}
		}
		return null;
	}

	public void step() {
		for (int i = 0; i < furnitures.size(); i++) {
			furnitures.get(i).step();
		}
	}

	public void clearAll() {
		for (int i = 0; i < furnitures.size(); i++) {
			furnitures.get(i).clear();
		}
		furnitures.clear();
		kitchens.clear();
		containers.clear();
		vendings.clear();
	}
}
