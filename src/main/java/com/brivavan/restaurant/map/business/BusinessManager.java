package com.brivavan.restaurant.map.business;

import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.map.obj.furniture.DishContainer;
import com.brivavan.restaurant.map.obj.person.Customer;
import com.brivavan.restaurant.map.obj.person.Waiter;
import com.brivavan.restaurant.user.UserBean;

import java.util.ArrayList;

/**
 * The service of a map: seated customers queue in businessQueue, and each tick the first of them
 * is given to a free waiter together with a display container that still holds dishes. A customer
 * who has given up waiting leaves the queue.
 */
public class BusinessManager {
	public MGC2MapManager mm;
	public UserBean user;
	public ArrayList<Customer> businessQueue = new ArrayList<Customer>();

	public BusinessManager(MGC2MapManager mm, UserBean user) {
		this.mm = mm;
		this.user = user;
	}

	public void step() {
		for (int i = 0; i < businessQueue.size(); i++) {
			if (businessQueue.get(i).state != Customer.STATE_WAIT) {
				businessQueue.remove(i);
				i--;
			}
		}
		if (businessQueue.size() == 0) {
			return;
		}
		Customer customer = businessQueue.get(0);
		Waiter waiter = null;
		for (int i = 0; i < customer.map.spriteManager.waiterList.size(); i++) {
			if (customer.map.spriteManager.waiterList.get(i).isFree()) {
				waiter = customer.map.spriteManager.waiterList.get(i);
				break;
			}
		}
		DishContainer container = null;
		for (int i = 0; i < customer.map.furnitureManager.containers.size(); i++) {
			if (customer.map.furnitureManager.containers.get(i).getRemainDishSum() > 0) {
				container = customer.map.furnitureManager.containers.get(i);
				break;
			}
		}
		if (waiter != null && container != null) {
			businessQueue.remove(0);
			waiter.serve(customer, container);
		}
	}
}
