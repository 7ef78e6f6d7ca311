/*
 * Builds the daily activity quest list from mm.user.gameData.dailyEvent, one row per event, and
 * draws each row from the shared layout areas in uiArea. initData fills the rows in two passes, so
 * open quests come before finished ones and each group keeps the event list's order. Rows read
 * their text and points from ActiveEventDef by the event's id at draw time, so config changes show
 * without a rebuild. clear releases the sprite and sets ui to null, after which rows cannot draw.
 */
package com.brivavan.restaurant.ui.list.impl;

import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.DailyEventBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.ActiveEventDef;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.list.List;
import com.brivavan.restaurant.ui.list.ListItem;

import java.util.ArrayList;

/**
 * The daily activity quests: one row per daily event of the player, with its text, progress and
 * the activity points it brings. Finished quests go to the end.
 */
public class ActivityPanelDailyActivityList extends List {

	public MGC2MapManager mm;
	public Playerr ui;

	public ActivityPanelDailyActivityList(MGC2MapManager mm, CollisionArea area) {
		super(area);
		this.mm = mm;
		ui = new Playerr(Sys.spriteRoot + "UI_Activity", true, true);
		// Frame 6 lays out a row: 0 background and row height, 1 text, 2 progress, 3 points.
		uiArea = ui.getAction(0).getFrame(6).getCollisionAreas();
	}

	@Override
	public void initData() {
		super.clear();
		ArrayList<ListItem> items = new ArrayList<ListItem>();
		ArrayList<DailyEventBean> events = mm.user.gameData.dailyEvent;
		// Pass 0 keeps the open events and pass 1 the finished ones; for events [A finished, B
		// open, C open] the rows come out B, C, A.
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < events.size(); i++) {
				DailyEventBean bean = events.get(i);
				if (bean.isFinished() == (pass == 1)) {
					DailyEventItem item = new DailyEventItem();
					// The id is the row's position after sorting, not the event's index in
					// dailyEvent.
					item.id = items.size();
					item.bean = bean;
					items.add(item);
				}
			}
		}
		// Every row takes the height of layout area 0.
		setListItems(items, uiArea[0].getHeight(), VERTICAL, true);
	}

	@Override
	public void clear() {
		super.clear();
		// The null check lets clear run twice without touching a released sprite.
		if (ui != null) {
			ui.clear();
			ui = null;
		}
	}

	class DailyEventItem extends ListItem {
		public DailyEventBean bean;

		@Override
		public void drawItem(Graphics g, float x, float y) {
			super.drawItem(g, x, y);
			ActiveEventDef.ActiveEventDefBean def = ActiveEventDef.datas.get(bean.id);
			// A finished quest gets background frame 9 and an open one frame 10, stretched to area
			// 0.
			ui.getAction(1).getFrame(bean.isFinished() ? 9 : 10).paintNinePatch(g, x + uiArea[0].centerX(), y + uiArea[0].centerY(),
					uiArea[0].width, uiArea[0].height);
			mm.font.setSize(26);
			// The {0} in the description becomes the target value, and the text wraps to at most 2
			// lines in area 1's width.
			mm.font.drawStringMultiWithColorMaxLine(g, "#444444" + def.Desc[Lan.TYPE].replace("{0}", "" + bean.finishValue),
					x + uiArea[1].x, y + uiArea[1].y, Graphics.LEFT | Graphics.TOP, uiArea[1].width, 2);
			mm.font.setSize(24);
			if (bean.isFinished()) {
				mm.font.drawString(g, Lan.activity[0][4], x + uiArea[2].centerX(), y + uiArea[2].centerY(), Graphics.HCENTER | Graphics.VCENTER,
						0x4c9d2f);
			} else {
				// Progress is capped at the target, so a value of 7 with a target of 5 shows
				// "5/5".
				mm.font.drawString(g, Math.min(bean.value, bean.finishValue) + "/" + bean.finishValue, x + uiArea[2].centerX(),
						y + uiArea[2].centerY(), Graphics.HCENTER | Graphics.VCENTER, 0x444444);
			}
			ui.getAction(1).getFrame(14).paintNinePatch(g, x + uiArea[3].centerX(), y + uiArea[3].centerY(), uiArea[3].width, uiArea[3].height);
			// The points text starts 10 px inside area 3's left edge, so it sits on the box
			// painted just above.
			mm.font.drawStringWithColor(g, Lan.activity[4][0].replace("{0}", "" + def.ActivePoint), x + uiArea[3].x + 10, y + uiArea[3].centerY(),
					Graphics.LEFT | Graphics.VCENTER, uiArea[3].width);
		}
	}
}
