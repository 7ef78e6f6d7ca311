/*
 * Links a cook and a kitchen both ways: startWorkflow sets the link and puts the cook in front of
 * the kitchen, facing it, and clear undoes the link before the base cleanup.
 */
package com.brivavan.restaurant.map.obj.person;

import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.map.Map;
import com.brivavan.restaurant.map.obj.furniture.Kitchen;
import com.brivavan.restaurant.userdata.StaffBean;

/**
 * A staff working as a cook: stands in front of its kitchen, facing it, and cooks.
 */
public class Cook extends Staff {
	public Kitchen kitchen;

	public Cook(MGC2MapManager mm, Map map, StaffBean bean) {
		super(mm, map, bean);
		type = 102;
		init();
	}

	public void startWorkflow(Kitchen kitchen) {
		this.kitchen = kitchen;
		kitchen.myCook = this;
		int[] p = map.getFrontPoint(kitchen);
		setPosition(p[0], p[1]);
		setDirection(kitchen.getOppositeDirect());
		setActionIdModifiedByDirect(ACTION_WORK);
	}

	@Override
	public void clear() {
		// The kitchen is unlinked only while it still points at this cook, so a kitchen already
		// given to another cook keeps that cook.
		if (kitchen != null && kitchen.myCook == this) {
			kitchen.myCook = null;
		}
		kitchen = null;
		super.clear();
	}
}
