package com.brivavan.restaurant.map;

import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.dialog.TextMessage;

/**
 * The guide of the map's missions: a mission with tips explains how to reach its goal.
 */
public class MissionManager {

	/**
	 * Shows the tips of a mission in a message with one button.
	 */
	public void startMission(String tips) {
		TextMessage.showTextDialog(null, tips, Lan.common[1][0]);
	}
}
