/*
 * Shows one activity's children, read from def.ChildID, with an extra time row at the top unless
 * the activity is long-term. Each child row reads its progress and state live through
 * getChildStatus and getChildValue, which look up the player's ActivityBean by def.ID on every
 * call. Drawing and tapping use the same chain of checks in the same order: reached, taken, not
 * started yet, ended, running. Because of that order, the label a row shows always matches the
 * toast or request its button gives. The constructor builds the rows at once.
 */
package com.brivavan.restaurant.ui.list.impl;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.ActivityBean;
import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.ActivityChildDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.ActivityMainDef.ActivityMainDefBean;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.dialog.ToastMessage;
import com.brivavan.restaurant.ui.list.List;
import com.brivavan.restaurant.ui.list.ListItem;
import com.brivavan.restaurant.user.UserBean;

import java.util.ArrayList;
import java.util.Date;

/**
 * The right panel of one activity: one row per child of the activity, with its text, progress,
 * rewards and a claim button once the child is reached. A timed activity shows its dates on top.
 */
public class ActivityPanelList extends List {

	public MGC2MapManager mm;
	public Playerr ui;
	public ActivityMainDefBean def;

	public ActivityPanelList(MGC2MapManager mm, CollisionArea area, ActivityMainDefBean def) {
		super(area);
		this.mm = mm;
		this.def = def;
		ui = new Playerr(Sys.spriteRoot + "UI_Activity", true, true);
		// Frame 5 lays out a row: 0 background and row height, 1 text, 2 progress, 3 button, 4
		// first reward (the next ones follow 90 px apart).
		uiArea = ui.getAction(0).getFrame(5).getCollisionAreas();
		// initData runs only after uiArea is set, because it reads the row height from area 0.
		initData();
	}

	@Override
	public void initData() {
		super.clear();
		ArrayList<ListItem> items = new ArrayList<ListItem>();
		// The time row comes first only for timed activities. It does not shift the child rows'
		// ids, which count from 0 here.
		if (!def.LongTermActivity) {
			items.add(new TimeItem());
		}
		for (int i = 0; i < def.ChildID.size(); i++) {
			ActivityChildItem item = new ActivityChildItem();
			// The id is the child's index, which getChildStatus and getChildValue use. childId is
			// the config key, which the claim request uses.
			item.id = i;
			item.childId = def.ChildID.get(i);
			item.childDef = ActivityChildDef.datas.get(item.childId);
			items.add(item);
		}
		setListItems(items, uiArea[0].getHeight(), VERTICAL, true);
	}

	/**
	 * Status of child index i: 0 running, 1 reached, 2 reward taken; 0 before the player joined.
	 */
	public int getChildStatus(int i) {
		// The bean is fetched on each call, so a row shows the latest server state without a
		// rebuild.
		ActivityBean bean = mm.user.gameData.getActivity(def.ID);
		// A player who has not joined, or a status list shorter than i, counts as running (0), not
		// as an error.
		if (bean == null || i >= bean.childIdStatus.size()) {
			return 0;
		}
		return bean.childIdStatus.get(i);
	}

	public int getChildValue(int i) {
		// Same guard as getChildStatus, but on childValue's length, so a missing value reads as 0
		// progress.
		ActivityBean bean = mm.user.gameData.getActivity(def.ID);
		if (bean == null || i >= bean.childValue.size()) {
			return 0;
		}
		return bean.getChildValue(i);
	}

	@Override
	public void clear() {
		super.clear();
		if (ui != null) {
			ui.clear();
			ui = null;
		}
	}

	/**
	 * The activity's start and end, in the order Lan.activity[2] puts them.
	 */
	class TimeItem extends ListItem {
		TimeItem() {
			// The time row has a fixed size of 50 instead of area 0's row height.
			itemSize = 50;
		}

		@SuppressWarnings("deprecation")
		@Override
		public void drawItem(Graphics g, float x, float y) {
			super.drawItem(g, x, y);
			Date s = def.StartTime;
			Date e = def.EndTime;
			// The deprecated Date getters count years from 1900 and months from 0, hence the +1900
			// and +1. Hours and minutes are zero-padded, so 9 hours 5 minutes shows "09:05".
			String text = Lan.activity[2][0].replace("{0}", "" + (s.getYear() + 1900)).replace("{1}", "" + (s.getMonth() + 1))
					.replace("{2}", "" + s.getDate()).replace("{3}", String.format("%02d:%02d", s.getHours(), s.getMinutes()))
					.replace("{4}", "" + (e.getYear() + 1900)).replace("{5}", "" + (e.getMonth() + 1)).replace("{6}", "" + e.getDate())
					.replace("{7}", String.format("%02d:%02d", e.getHours(), e.getMinutes()));
			mm.font.setSize(24);
			mm.font.drawString(g, text, x, y, Graphics.HCENTER | Graphics.VCENTER, 0x855837);
		}
	}

	class ActivityChildItem extends ListItem {
		public int childId;
		public ActivityChildDef.ActivityChildDefBean childDef;
		private boolean buttonPressed;

		@Override
		public void drawItem(Graphics g, float x, float y) {
			super.drawItem(g, x, y);
			ui.getAction(1).getFrame(10).paintNinePatch(g, x + uiArea[0].centerX(), y + uiArea[0].centerY(), uiArea[0].width, uiArea[0].height);

			mm.font.setSize(26);
			String desc = childDef.Desc[Lan.TYPE].replace("{0}", "" + childDef.MonitorValue);
			mm.font.drawStringMultiWithColorMaxLine(g, "#444444" + desc, x + uiArea[1].x, y + uiArea[1].y, Graphics.LEFT | Graphics.TOP,
					uiArea[1].width, 2);

			// Progress is capped at MonitorValue, so the fraction never shows more than the
			// target.
			int value = Math.min(getChildValue(id), childDef.MonitorValue);
			mm.font.setSize(24);
			mm.font.drawString(g, value + "/" + childDef.MonitorValue, x + uiArea[2].centerX(), y + uiArea[2].centerY(),
					Graphics.HCENTER | Graphics.VCENTER, 0x4c9d2f);

			for (int i = 0; i < childDef.Reward.size(); i++) {
				RewardBean rb = childDef.Reward.get(i);
				mm.user.drawIcon(g, rb.type, rb.id, x + uiArea[4].centerX() + i * 90, y + uiArea[4].centerY(), 0.4f);
				mm.activityFont.drawString(g, "x" + rb.getItemSum(), x + uiArea[4].centerX() + i * 90 + 20, y + uiArea[4].bottom(), 3);
			}

			int status = getChildStatus(id);
			long now = UserBean.getCurrTimeMM();
			String label;
			int frame;
			int color;
			// Reached and taken are checked before the time window, so a reached child stays
			// claimable after the activity has ended.
			if (status == 1) {
				label = Lan.activity[0][1];
				frame = 3;
				color = 0x138200;
			} else if (status == 2) {
				label = Lan.activity[0][2];
				frame = 46;
				color = 0x656565;
			} else if (!def.LongTermActivity && def.StartTime.getTime() > now) {
				label = Lan.activity[0][3];
				frame = 46;
				color = 0x656565;
			} else if (!def.LongTermActivity && def.EndTime.getTime() < now) {
				label = Lan.activity[0][4];
				frame = 46;
				color = 0x656565;
			} else {
				label = Lan.activity[0][0];
				frame = 10;
				color = 0x935400;
			}
			// The chosen value is a button action index, not a frame; frame 1 of it is the pressed
			// look.
			mm.button.getAction(frame).getFrame(buttonPressed ? 1 : 0).paintFrame(g, x + uiArea[3].centerX(), y + uiArea[3].centerY());
			mm.font.setSize(24);
			mm.font.drawBorderedStringWidth(g, label, x + uiArea[3].centerX(), y + uiArea[3].centerY() + (buttonPressed ? -4 : -8), 3, color,
					0xffffff, 2);
		}

		@Override
		public void pointerPressed(float x, float y) {
			if (uiArea[3].contains(x - centerX, y - centerY)) {
				buttonPressed = true;
				// Only a reached child (status 1) plays the accepting sound.
				SoundPlayer.play(getChildStatus(id) == 1 ? "btn_bubble2" : "dont_allow");
			}
		}

		@Override
		public void pointerReleased(float x, float y, boolean actionPerformed) {
			if (actionPerformed && buttonPressed && uiArea[3].contains(x - centerX, y - centerY)) {
				mm.setActionTriggered();
				// Status and time are read fresh at release, so the outcome follows the current
				// state rather than the one drawn at press time.
				int status = getChildStatus(id);
				long now = UserBean.getCurrTimeMM();
				if (status == 1) {
					// The request sends the activity's ID and the child's config id, not its row
					// index.
					mm.client.checkActivity(def.ID, childId);
				} else if (status == 2) {
					ToastMessage.showToast(Lan.activity[3][0]);
				} else if (!def.LongTermActivity && def.StartTime.getTime() > now) {
					ToastMessage.showToast(Lan.activity[3][2]);
				} else if (!def.LongTermActivity && def.EndTime.getTime() < now) {
					ToastMessage.showToast(Lan.activity[3][3]);
				} else {
					// The running case gets the same toast as an open quest in the family list.
					ToastMessage.showToast(Lan.activity[3][1]);
				}
			}
			// Always cleared, so a release outside the button resets the pressed look too.
			buttonPressed = false;
		}
	}
}
