/*
 * Puts a MissionIconList on the HUD, paints it, and forwards pointer events to it only for
 * gestures that began inside its bounds, as tracked by listPressed. A tapped icon's index opens
 * the mission dialog: its data is reloaded with initData, that mission is selected, and the dialog
 * is made visible and queued as a notification.
 */
package com.brivavan.restaurant.ui;

import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.util.Callback;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.ui.list.impl.MissionIconList;

/**
 * The open missions on the map's HUD, as a column of icons; tapping one opens the mission dialog
 * on that mission.
 */
public class MissionMenu {
	public MGC2MapManager mm;
	public MissionIconList missionIconList;
	private boolean listPressed;

	public MissionMenu(final MGC2MapManager mm, CollisionArea area) {
		this.mm = mm;
		missionIconList = new MissionIconList(mm, area);
		missionIconList.setCallback(new Callback() {
			@Override
			public void callback(int index) {
				mm.missionDialog.initData();
				mm.missionDialog.missionIconList2.selectItem(index);
				mm.missionDialog.setVisible(true);
				MGC2MapManager.addNotification(mm.missionDialog);
			}
		});
	}

	public void paint(Graphics g) {
		missionIconList.paint(g, 0, 0);
	}

	public boolean pointerPressed(float x, float y) {
		// The bounds test on press decides the whole gesture; drags and the release reach the list
		// only when it passed.
		listPressed = missionIconList.bounds.contains(x, y);
		if (listPressed) {
			missionIconList.pointerPressed(x, y);
		}
		return listPressed;
	}

	public boolean pointerDragged(float x, float y) {
		if (listPressed) {
			missionIconList.pointerDragged(x, y);
		}
		return listPressed;
	}

	public boolean pointerReleased(float x, float y) {
		boolean hit = listPressed;
		if (listPressed) {
			missionIconList.pointerReleased(x, y);
		}
		// Reset after every release, so a later drag without a new press is not forwarded.
		listPressed = false;
		return hit;
	}
}
