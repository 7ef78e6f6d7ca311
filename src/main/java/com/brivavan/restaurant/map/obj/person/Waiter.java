package com.brivavan.restaurant.map.obj.person;

import com.brivavan.engine.util.Callback;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.obj.furniture.DishContainer;
import com.brivavan.restaurant.userdata.StaffBean;

/**
 * A staff working as a waiter: waits on a floor tile until the business manager gives it a
 * customer, then fetches a dish from a display container, serves it and goes back to wait.
 */
public class Waiter extends Staff {
	public Customer serving;

	public Waiter(MGC2MapManager mm, Map map, StaffBean bean) {
		super(mm, map, bean);
		type = 103;
		init();
	}

	public void startWorkflow() {
		int[] p = map.floorManager.getRandomFloorPoint();
		setPosition(p[0], p[1]);
		setActionIdModifiedByDirect(ACTION_STAND);
	}

	public boolean isFree() {
		return serving == null;
	}

	/**
	 * Seconds the waiter needs to clear a table: 2 for a new staff, less the faster the staff is.
	 */
	public float getClearTableTimeSS() {
		return 2.0f * 555 / (555 + staffBean.getSpeed());
	}

	/**
	 * Walks to container, then to customer, who then gets the dish.
	 */
	public void serve(final Customer customer, final DishContainer container) {
		serving = customer;
		int[] c = map.getFrontPoint(container);
		int[][] path = { { (int) x, (int) y }, { c[0], c[1] } };
		setPath(path);
		setFinishPathCallback(new Callback() {
			public void callback(int code) {
				int[][] path = { { (int) x, (int) y }, { (int) customer.x, (int) customer.y } };
				setPath(path);
				setFinishPathCallback(new Callback() {
					public void callback(int code) {
						customer.startEat(container);
						serving = null;
						startWorkflow();
					}
				});
			}
		});
	}
}
