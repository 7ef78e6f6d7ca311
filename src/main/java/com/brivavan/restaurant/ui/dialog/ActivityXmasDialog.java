package com.brivavan.restaurant.ui.dialog;

import com.brivavan.restaurant.MGC2MapManager;

/**
 * The christmas activity: as the halloween one, over ExchangeMainDef entry 3, paid in christmas
 * candies (item (38, 19)).
 */
public class ActivityXmasDialog extends ActivityHalloweenDialog {

	public ActivityXmasDialog(MGC2MapManager mm) {
		super(mm, 3, 19, 10);
	}
}
