package com.brivavan.restaurant.map.business;

import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.event.DisposableEvent;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.obj.furniture.Furniture;
import com.brivavan.restaurant.map.obj.person.Customer;
import com.brivavan.restaurant.user.UserBean;

/**
 * Sends customers into the player's own restaurant: one every 1 / getCustomerPerSecond()
 * seconds while a chair is free. It never ends; a creator for someone else's restaurant sends
 * nobody.
 */
public class CustomerCreator extends DisposableEvent {
	public MGC2MapManager mm;
	public UserBean user;
	public boolean owner;
	private long nextTime;

	public CustomerCreator(MGC2MapManager mm, UserBean user, boolean owner) {
		this.mm = mm;
		this.user = user;
		this.owner = owner;
		nextTime = System.currentTimeMillis();
	}

	@Override
	public boolean step() {
		long now = System.currentTimeMillis();
		if (!owner || user.map == null || now < nextTime) {
			return false;
		}
		nextTime = now + (long) (1000 / user.getCustomerPerSecond());
		Map map = user.map;
		for (int i = 0; i < map.furnitureManager.furnitures.size(); i++) {
			Furniture f = map.furnitureManager.furnitures.get(i);
			if (f.type == 7 && f.couldUse()) {
				Customer c = new Customer(mm, map, f);
				map.spriteManager.addPerson(c);
				c.come(user.businessManager.businessQueue);
				break;
			}
		}
		return false;
	}
}
