package com.brivavan.restaurant.event.task;

import com.brivavan.moegirlcafe.sequence.DishUpgradeSequence;

/**
 * The research of a dish upgrade by one staff.
 */
public class DishUpgradeTask extends Task {
	public DishUpgradeSequence sequence;
}
