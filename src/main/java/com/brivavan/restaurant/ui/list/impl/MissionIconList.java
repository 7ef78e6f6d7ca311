package com.brivavan.restaurant.ui.list.impl;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Global;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.MissionBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.MissionDef;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.ui.list.List;
import com.brivavan.restaurant.ui.list.ListItem;

import java.util.ArrayList;

/**
 * The player's open missions (not rewarded yet) as a column of icons: the staff member who gives
 * the mission, with a glowing mark once every child mission is reached. One icon is the selected
 * one; choosing an icon (a tap or selectItem) calls callback(index).
 */
public class MissionIconList extends List {
	public MGC2MapManager mm;
	public Playerr ui;
	private int selectedItem;

	public MissionIconList(MGC2MapManager mm, CollisionArea area) {
		super(area);
		this.mm = mm;
		ui = new Playerr(Sys.spriteRoot + "UI_Mission" + MGC2MapManager.getDeviceResStr(), true, true);
		// Frame 1 lays out an icon cell: 0 cell and its height, 1 staff icon, 2 finished mark.
		uiArea = ui.getAction(0).getFrame(1).getCollisionAreas();
		initData();
	}

	@Override
	public void initData() {
		super.clear();
		ArrayList<MissionIconItem> items = new ArrayList<MissionIconItem>();
		ArrayList<MissionBean> missions = mm.user.getMissions();
		for (int i = 0; i < missions.size(); i++) {
			MissionBean bean = missions.get(i);
			if (!bean.rewarded && bean.id >= 0 && bean.id < MissionDef.datas.size()) {
				MissionIconItem item = new MissionIconItem();
				item.id = items.size();
				item.bean = bean;
				item.def = MissionDef.datas.get(bean.id);
				items.add(item);
			}
		}
		setListItems(items, uiArea[0].getHeight(), VERTICAL, true);
		if (selectedItem >= items.size()) {
			selectedItem = Math.max(0, items.size() - 1);
		}
	}

	public int getSelectedItem() {
		return selectedItem;
	}

	/**
	 * The mission bean of the selected icon, or null when no mission is open.
	 */
	public MissionBean getSelectedMission() {
		return selectedItem < items.size() ? ((MissionIconItem) items.get(selectedItem)).bean : null;
	}

	public MissionDef.MissionDefBean getSelectedDef() {
		return selectedItem < items.size() ? ((MissionIconItem) items.get(selectedItem)).def : null;
	}

	public void selectItem(int index) {
		selectedItem = Math.max(0, Math.min(index, items.size() - 1));
		if (callback != null && items.size() > 0) {
			callback.callback(selectedItem);
		}
	}

	@Override
	public void clear() {
		super.clear();
		if (ui != null) {
			ui.clear();
			ui = null;
		}
	}

	class MissionIconItem extends ListItem {
		public MissionBean bean;
		public MissionDef.MissionDefBean def;
		private boolean pressed;

		@Override
		public void drawItem(Graphics g, float x, float y) {
			super.drawItem(g, x, y);
			ui.getAction(1).getFrame(selectedItem == id ? 1 : 0).paintFrame(g, x + uiArea[0].centerX(), y + uiArea[0].centerY(),
					pressed ? 0.9f : 1f);
			mm.user.drawIcon(g, 36, def.StaffId, x + uiArea[1].centerX(), y + uiArea[1].centerY(), pressed ? 0.45f : 0.5f);
			if (bean.isFinished()) {
				// The mark swings a little so a mission to hand in is seen.
				ui.getAction(1).getFrame(3).paintFrame(g, x + uiArea[2].centerX(), y + uiArea[2].centerY(), (Global.MAIN_LOOP_N % 30) - 15, true, 1,
						1);
			}
		}

		@Override
		public void pointerPressed(float x, float y) {
			pressed = true;
			SoundPlayer.play("btn_bubble2");
		}

		@Override
		public void pointerReleased(float x, float y, boolean actionPerformed) {
			if (actionPerformed && pressed) {
				mm.setActionTriggered();
				selectItem(id);
			}
			pressed = false;
		}
	}
}
