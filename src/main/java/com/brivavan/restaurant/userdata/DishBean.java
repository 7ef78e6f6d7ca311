package com.brivavan.restaurant.userdata;

import com.brivavan.moegirlcafe.bean.Menu;
import com.brivavan.moegirlcafe.cache.cfg.loader.MenuDef;

/**
 * A dish of the player's menu: the player's record of it and its row of MenuDef.
 */
public class DishBean {
	public Menu menu;

	public void setMenu(Menu menu) {
		this.menu = menu;
	}

	public MenuDef.MenuDefBean getDef() {
		return MenuDef.datas.get(menu.id);
	}

	public int getId() {
		return menu.id;
	}

	/**
	 * The dish id that stored dishes carry.
	 */
	public int getDishId() {
		return menu.id;
	}

	public int getFoodType() {
		return getDef().FoodType;
	}

	public int getUnlockLv() {
		return getDef().UnlockLv;
	}

	public int getUnlockType() {
		return getDef().UnlockType;
	}

	public float getAPCost() {
		return getDef().APCost;
	}

	/**
	 * The price at the dish's star.
	 */
	public int getPrice() {
		return getDef().Price[menu.getStarIndex()];
	}
}
