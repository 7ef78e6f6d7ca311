package com.brivavan.restaurant.map.obj.person;

import com.brivavan.engine.util.Callback;
import com.brivavan.engine.util.Tool;
import com.brivavan.moegirlcafe.bean.StorageDish;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.obj.furniture.DishContainer;
import com.brivavan.restaurant.map.obj.furniture.Furniture;

/**
 * A customer of the restaurant: walks in from the street to the chair promised to it, waits there
 * to be served, eats the dish and pays for it, and walks out again. A customer nobody serves
 * within the patience time leaves without eating.
 */
public class Customer extends CPerson {
	public static final int STATE_COME = 1;
	public static final int STATE_WAIT = 2;
	public static final int STATE_EAT = 3;
	public static final int STATE_LEAVE = 4;
	/** Ticks a seated customer waits for service. */
	public static final int PATIENCE = 1200;
	/** Ticks a customer eats. */
	public static final int EAT_TIME = 300;

	public Furniture chair;
	private int ticks;

	public Customer(MGC2MapManager mm, Map map, Furniture chair) {
		super(mm, map);
		type = 100;
		this.chair = chair;
		body.setCurrScheme(Staff.SCHEME_STAFF, Tool.getRandom(body.ag.groups[Staff.SCHEME_STAFF].schemes.length));
		chair.setOrdered(this);
	}

	/**
	 * Walks from the street through the entrance to the chair, then waits there.
	 */
	public void come(final java.util.ArrayList<Customer> queue) {
		setState(STATE_COME);
		int[] p = map.getFrontPoint(chair);
		int[][] path = { { mm.bgArea[0].centerXInt(), mm.bgArea[0].centerYInt() }, { mm.bgArea[20].centerXInt(), mm.bgArea[20].centerYInt() }, { p[0], p[1] } };
		setPath(path);
		setFinishPathCallback(new Callback() {
			public void callback(int code) {
				chair.setPersonOn(Customer.this);
				setState(STATE_WAIT);
				ticks = 0;
				queue.add(Customer.this);
			}
		});
	}

	/**
	 * Takes one portion from container and pays for it, then eats.
	 */
	public void startEat(DishContainer container) {
		if (state != STATE_WAIT) {
			return;
		}
		if (container.getRemainDishSum() > 0) {
			StorageDish dish = container.storageDishBean.storageBean;
			dish.sub(1);
			mm.client.sellDish(dish.id, 1, false, false);
			mm.client.subDish(container, dish, 1, 4);
			setState(STATE_EAT);
			ticks = 0;
		} else {
			leave();
		}
	}

	public void leave() {
		setState(STATE_LEAVE);
		chair.setPersonOff();
		int[][] path = { { (int) x, (int) y }, { mm.bgArea[20].centerXInt(), mm.bgArea[20].centerYInt() }, { mm.bgArea[0].centerXInt(), mm.bgArea[0].centerYInt() } };
		setPath(path);
		setFinishPathCallback(new Callback() {
			public void callback(int code) {
				clear();
			}
		});
	}

	@Override
	public boolean step() {
		super.step();
		if (state == STATE_WAIT || state == STATE_EAT) {
			ticks++;
			if ((state == STATE_WAIT && ticks > PATIENCE) || (state == STATE_EAT && ticks > EAT_TIME)) {
				leave();
			}
		}
		return false;
	}
}
