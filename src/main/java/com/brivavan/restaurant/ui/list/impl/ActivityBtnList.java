/*
 * Builds the scrolling column of buttons in the activity dialog and draws and handles each button.
 * initData filters the configured activities by platform, time window and the user's progress,
 * then sorts them by Order. It lays out the rows in this order: the daily-activity button, then an
 * optional family button, then an optional timed button, then one button per activity, then
 * check-in and wheel buttons. The inner item classes read the shared map manager mm to choose a
 * highlighted or normal frame and to set mm.activityDialog's selected button and right panel. They
 * also open other dialogs through MGC2MapManager.addNotification.
 */
package com.brivavan.restaurant.ui.list.impl;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;
import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Callback;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.ActivityBean;
import com.brivavan.moegirlcafe.bean.DailyEventBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.ActiveRewardDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.ActiveRewardDef.ActiveRewardDefBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.ActivityMainDef.ActivityMainDefBean;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.dialog.ActivityDialog;
import com.brivavan.restaurant.ui.dialog.ActivityXmasDialog;
import com.brivavan.restaurant.ui.list.List;
import com.brivavan.restaurant.ui.list.ListItem;
import com.brivavan.restaurant.user.UserBean;

import java.util.ArrayList;

public class ActivityBtnList extends List {

	/**
	 * Shared manager that gives access to the user data, sprite resources, font and the sibling
	 * dialogs that items draw with or open.
	 */
	public MGC2MapManager mm;
	public Playerr ui;
	public ArrayList<ActivityMainDefBean> data;
	public CollisionArea[] uiArea;
	public CollisionArea[] itemArea;
	public ActivityBtnList(MGC2MapManager mm, CollisionArea listArea, ArrayList<ActivityMainDefBean> data) {
		super(listArea);
		this.mm = mm;
		this.data = data;
		// The sprite loaded here supplies the collision areas below; clear() releases it and sets
		// it to null.
		ui = new Playerr(Sys.spriteRoot + "UI_Activity", true, true);
		uiArea = ui.getAction(0).getFrame(0).getCollisionAreas();
		// Frame 3's first area sets the row height passed to setListItems at the end of initData.
		itemArea = ui.getAction(0).getFrame(3).getCollisionAreas();
		initData();
	}

	@Override
	public void initData() {
		// Empties the list first, so initData can be called again to rebuild the rows from current
		// user state.
		super.clear();
		ArrayList<ListItem> items = new ArrayList<ListItem>();
		int i;
		ArrayList<ActivityMainDefBean> temp = new ArrayList<ActivityMainDefBean>();
		for (i = 0; i < data.size(); i++) {
			ActivityMainDefBean def = data.get(i);
			ActivityBean bean = mm.user.gameData.getActivity(def.ID);
			// On iOS, activities whose VersionNo is above the running version code are hidden; on
			// other platforms this check never skips.
			if (def.VersionNo > MGC2Main.instance.handler.getVersionCode() && Gdx.app.getType() == ApplicationType.iOS) {
				continue;
			}
			// Long-term activities ignore dates: they stay listed until the user has no unfinished
			// or unrewarded step left, and they are also listed when the user has no record for
			// them yet.
			if (def.LongTermActivity) {
				if (bean == null)
					temp.add(def);
				else if (bean.containsUnRewardedActivity() || bean.containsUnFinishedActivity()) {
					temp.add(def);
				}
			} else {
				// Timed activities appear preReportDay days before StartTime and vanish at
				// EndTime; with preReportDay 2 the button shows up 2*24*3600000 = 172,800,000 ms
				// early.
				if (def.StartTime.getTime() - def.preReportDay * 24 * 3600000L < UserBean.getCurrTimeMM() && def.EndTime.getTime() > UserBean.getCurrTimeMM()) {
					temp.add(def);
					System.out.println("add activity " + def.ID);
				}
			}
		}
		// Comparing every i with every j and swapping when temp[i].Order < temp[j].Order leaves
		// the list in ascending Order; e.g. Orders [3,1,2] become [1,3,2] after i=1 and [1,2,3]
		// after i=2.
		for (i = 0; i < temp.size(); i++) {
			for (int j = 0; j < temp.size(); j++) {
				ActivityMainDefBean def0 = temp.get(i);
				ActivityMainDefBean def1 = temp.get(j);
				if (def0.Order < def1.Order) {
					temp.set(i, def1);
					temp.set(j, def0);
				}
			}
		}
		// The daily button always comes first with id 0, which DailyActivityItem relies on when it
		// sets selectedBtn to 0.
		DailyActivityItem itemDaily = new DailyActivityItem();
		itemDaily.id = items.size();
		items.add(itemDaily);

		// The family button is added only when the user belongs to a family (id above 0), which
		// shifts the ids of every later row by one.
		if (mm.user.getFamilyId() > 0) {
			FamilyDailyMissionItem itemFamilyDaily = new FamilyDailyMissionItem();
			itemFamilyDaily.id = items.size();
			items.add(itemFamilyDaily);
		}

		long time20170107=1483795683264L;
		// This button is listed only while the current time is before the fixed timestamp above;
		// its callback opens the Xmas activity dialog as a notification.
		if (UserBean.getCurrTimeMM() < time20170107) {
			CommonBtnItem commonItem0 = new CommonBtnItem(Lan.activity[10][4], 1, new Callback() {

				@Override
				public void callback(int code) {
					ActivityXmasDialog dialog = new ActivityXmasDialog(mm);
					MGC2MapManager.addNotification(dialog);
				}
			});
			commonItem0.id = items.size();
			items.add(commonItem0);
		}

		// Records how many fixed buttons precede the activity buttons, so the dialog can turn a
		// selected id back into an index into the sorted activities.
		ActivityDialog.preFixButtonSum = items.size();

		// When Statics.GUANGDINGBAN is set, no per-activity buttons and no wheel button are added;
		// the check-in button is still added.
		if (!Statics.GUANGDINGBAN) {
			for (i = 0; i < temp.size(); i++) {
				ActivityBtnItem item = new ActivityBtnItem();
				// The id is the item's position in items, which ActivityDialog reads with the
				// preFixButtonSum offset.
				item.id = items.size();
				item.def = temp.get(i);
				items.add(item);
			}
		}
		CheckInItem itemCheckin = new CheckInItem();
		itemCheckin.id = temp.size() + 1;
		items.add(itemCheckin);

		if (!Statics.GUANGDINGBAN) {

			RollWheelItem itemWheel = new RollWheelItem();
			itemWheel.id = temp.size() + 1;
			items.add(itemWheel);
		}

		// One column, with each row as tall as itemArea[0].
		setListItems(items, itemArea[0].getHeight(), 1, true);
	}

	/**
	 * One row per listed activity; def is set by initData right after construction and must not be
	 * null when drawn.
	 */
	public class ActivityBtnItem extends ListItem {

		public ActivityMainDefBean def;
		private float pressX, pressY;

		@Override
		public void drawItem(Graphics g, float x, float y) {
			super.drawItem(g, x, y);
			ActivityBean bean = mm.user.gameData.getActivity(def.ID);
			if (bean != null && bean.containsUnRewardedActivity()) {
				// Frame choice runs in priority order: action 5 if rewards are waiting, 34 if the
				// activity has not started, 4 or 3 for Label 1 or 2, otherwise 2. Frame 1 marks
				// the currently selected button.
				mm.lanRes.getAction(5).getFrame(mm.activityDialog.selectedBtn == id ? 1 : 0).paintFrame(g, x,
						y);
			} else if (def.StartTime.getTime() > UserBean.getCurrTimeMM()) {
				mm.lanRes.getAction(34).getFrame(mm.activityDialog.selectedBtn == id ? 1 : 0).paintFrame(g,
						x, y);
			} else if (def.Label == 1) {
				mm.lanRes.getAction(4).getFrame(mm.activityDialog.selectedBtn == id ? 1 : 0).paintFrame(g,
						x, y);
			} else if (def.Label == 2) {
				mm.lanRes.getAction(3).getFrame(mm.activityDialog.selectedBtn == id ? 1 : 0).paintFrame(g,
						x, y);
			} else {
				mm.lanRes.getAction(2).getFrame(mm.activityDialog.selectedBtn == id ? 1 : 0).paintFrame(g,
						x, y);
			}
			mm.font.setSize(32);
			float width = mm.font.getWidth(def.Name[Lan.TYPE]);
			// Text gets 40 px less room than the plain button frame; e.g. a 300 px button leaves
			// 260 px, so a 325 px name is scaled by 0.8.
			float btnWidth = mm.lanRes.getAction(2).getFrame(0).modules[0].width - 40;
			if (width > btnWidth) {
				float scale = btnWidth / width;
				mm.font.setScale(scale);
			}
			mm.font.drawBorderedStringWidth(g, def.Name[Lan.TYPE], x, y, 3, 0x855837, 0xffffff, 2);

		}

		public boolean couldGetReward() {
			for (int i = 0; i < def.ChildID.size(); i++) {
				int childMissionId = def.ChildID.get(i).intValue();
				if (mm.user.activityFinished(def.ID, childMissionId)
						&& mm.user.activityRewarded(def.ID, childMissionId)) {
					break;
				}

			}
			return false;
		}

		@Override
		public void pointerPressed(float x, float y) {
			pressX = x;
			pressY = y;

			SoundPlayer.play("btn_bubble2");

		}

		@Override
		public void pointerReleased(float x, float y, boolean actionPerformed) {

			// Only a completed tap selects this activity and switches the dialog's right panel to
			// type 0; a press alone just plays the sound.
			if (actionPerformed) {
				mm.setActionTriggered();
				mm.activityDialog.selectedBtn = id;
				mm.activityDialog.setRightPanelType(0);
			}

		}

	}

	/**
	 * Fixed first row that opens the daily-activity panel (right panel type 1).
	 */
	class DailyActivityItem extends ListItem {
		private float pressX, pressY;
		private boolean buttonPressed;

		@Override
		public void drawItem(Graphics g, float x, float y) {
			super.drawItem(g, x, y);

			boolean containsDailyReward = false;
			for (int i = 0; i < ActiveRewardDef.datas.size() - 1; i++) {
				ActiveRewardDefBean def = ActiveRewardDef.datas.get(i);
				// The button is highlighted when the day's activity points reach a tier whose
				// reward flag at the same index is still false.
				if (mm.user.gameData.dailyActive >= def.ActivePoint && !mm.user.gameData.dailyRewardGetted[i]) {
					containsDailyReward = true;
				}
			}
			mm.lanRes.getAction(containsDailyReward ? 5 : 2)
					.getFrame(mm.activityDialog.selectedBtn == id ? 1 : 0).paintFrame(g, x, y);

			mm.font.setSize(32);
			float width = mm.font.getWidth(Lan.activity[1][2]);
			float btnWidth = mm.lanRes.getAction(2).getFrame(0).modules[0].width - 40;
			if (width > btnWidth) {
				float scale = btnWidth / width;
				mm.font.setScale(scale);
			}
			mm.font.drawBorderedStringWidth(g, Lan.activity[1][2], x, y, 3, 0x855837, 0xffffff, 2);

		}

		@Override
		public void pointerPressed(float x, float y) {
			pressX = x;
			pressY = y;
			// Unlike ActivityBtnItem, this flag is tracked, but the frame still follows
			// selectedBtn rather than the press state.
			buttonPressed = true;
			SoundPlayer.play("btn_bubble2");

		}

		@Override
		public void pointerReleased(float x, float y, boolean actionPerformed) {

			if (actionPerformed) {
				mm.activityDialog.selectedBtn = 0;
				mm.activityDialog.setRightPanelType(1);
			}
			buttonPressed = false;

		}

	}

	/**
	 * Row for the family daily missions, shown only for users with a family; it opens right panel
	 * type 2.
	 */
	class FamilyDailyMissionItem extends ListItem {
		private float pressX, pressY;
		private boolean buttonPressed;

		@Override
		public void drawItem(Graphics g, float x, float y) {
			super.drawItem(g, x, y);

			boolean containsDailyReward = false;
			for (int i = 0; i < mm.user.gameData.dailyFamilyEvent.size() - 1; i++) {
				DailyEventBean bean = mm.user.gameData.dailyFamilyEvent.get(i);
				// Highlighted when some family event is finished but its reward has not been
				// collected.
				if (bean.isFinished() && !bean.isRewarded()) {
					containsDailyReward = true;
				}
			}
			mm.lanRes.getAction(containsDailyReward ? 5 : 2)
					.getFrame(mm.activityDialog.selectedBtn == id ? 1 : 0).paintFrame(g, x, y);

			mm.font.setSize(32);
			float width = mm.font.getWidth(Lan.activity[1][7]);
			float btnWidth = mm.lanRes.getAction(2).getFrame(0).modules[0].width - 40;
			if (width > btnWidth) {
				float scale = btnWidth / width;
				mm.font.setScale(scale);
			}
			mm.font.drawBorderedStringWidth(g, Lan.activity[1][7], x, y, 3, 0x855837, 0xffffff, 2);

		}

		@Override
		public void pointerPressed(float x, float y) {
			pressX = x;
			pressY = y;
			buttonPressed = true;
			SoundPlayer.play("btn_bubble2");

		}

		@Override
		public void pointerReleased(float x, float y, boolean actionPerformed) {

			if (actionPerformed) {
				mm.activityDialog.selectedBtn = id;
				mm.activityDialog.setRightPanelType(2);
			}
			buttonPressed = false;

		}

	}

	/**
	 * The check-in row opens the check-in dialog instead of changing the right panel, so its frame
	 * follows the press state, not selectedBtn.
	 */
	class CheckInItem extends ListItem {
		private float pressX, pressY;
		private boolean buttonPressed;

		@Override
		public void drawItem(Graphics g, float x, float y) {
			super.drawItem(g, x, y);
			if (mm.user.loginRewardAvailable(UserBean.getCurrTimeMM())) {
				mm.lanRes.getAction(5).getFrame(buttonPressed ? 1 : 0).paintFrame(g, x, y);
			} else {
				mm.lanRes.getAction(2).getFrame(buttonPressed ? 1 : 0).paintFrame(g, x, y);
			}

			mm.font.setSize(32);
			float width = mm.font.getWidth(Lan.activity[1][0]);
			float btnWidth = mm.lanRes.getAction(2).getFrame(0).modules[0].width - 40;
			if (width > btnWidth) {
				float scale = btnWidth / width;
				mm.font.setScale(scale);
			}
			mm.font.drawBorderedStringWidth(g, Lan.activity[1][0], x, y, 3, 0x855837, 0xffffff, 2);

		}

		@Override
		public void pointerPressed(float x, float y) {
			pressX = x;
			pressY = y;
			buttonPressed = true;
			SoundPlayer.play("btn_bubble2");

		}

		@Override
		public void pointerReleased(float x, float y, boolean actionPerformed) {

			if (actionPerformed) {
				// The check-in list is rebuilt before the dialog is shown, so it reflects the
				// current login state.
				mm.checkinDialog.list.initData();
				mm.checkinDialog.setVisible(true);
				MGC2MapManager.addNotification(mm.checkinDialog);
			}
			buttonPressed = false;

		}

	}

	class RollWheelItem extends ListItem {
		private float pressX, pressY;
		private boolean buttonPressed;

		@Override
		public void drawItem(Graphics g, float x, float y) {
			super.drawItem(g, x, y);
			// Highlighted while the user has wheel spins left (rollTime above 0).
			if (mm.user.gameData.rollTime > 0) {
				mm.lanRes.getAction(5).getFrame(buttonPressed ? 1 : 0).paintFrame(g, x, y);
			} else {
				mm.lanRes.getAction(2).getFrame(buttonPressed ? 1 : 0).paintFrame(g, x, y);
			}
			mm.font.setSize(32);
			float width = mm.font.getWidth(Lan.activity[1][1]);
			float btnWidth = mm.lanRes.getAction(2).getFrame(0).modules[0].width - 40;
			if (width > btnWidth) {
				float scale = btnWidth / width;
				mm.font.setScale(scale);
			}
			mm.font.drawBorderedStringWidth(g, Lan.activity[1][1], x, y, 3, 0x855837, 0xffffff, 2);
		}

		@Override
		public void pointerPressed(float x, float y) {
			pressX = x;
			pressY = y;
			buttonPressed = true;
			SoundPlayer.play("btn_bubble2");

		}

		@Override
		public void pointerReleased(float x, float y, boolean actionPerformed) {

			if (actionPerformed) {
				// The wheel dialog is loaded with the user's current wheel items each time before
				// it is shown.
				mm.rollWheelDialog.setData(mm.user.gameData.wheesItem);
				mm.rollWheelDialog.setVisible(true);
				MGC2MapManager.addNotification(mm.rollWheelDialog);
			}
			buttonPressed = false;

		}

	}

	/**
	 * Generic button with a caption and a callback; initData uses it for the timed Xmas entry with
	 * btnType 1.
	 */
	class CommonBtnItem extends ListItem {
		private float pressX, pressY;
		private boolean buttonPressed;
		public String label;
		public int btnType;// 1 and 2 pick alternative button frames, anything else the default one
		public Callback callback;

		public CommonBtnItem(String label, int btnType, Callback callback) {
			this.label = label;
			this.btnType = btnType;
			this.callback = callback;
		}

		@Override
		public void drawItem(Graphics g, float x, float y) {
			super.drawItem(g, x, y);
			if (btnType == 1)
				mm.lanRes.getAction(4).getFrame(buttonPressed ? 1 : 0).paintFrame(g, x, y);
			else if (btnType == 2)
				mm.lanRes.getAction(3).getFrame(buttonPressed ? 1 : 0).paintFrame(g, x, y);
			else
				mm.lanRes.getAction(2).getFrame(buttonPressed ? 1 : 0).paintFrame(g, x, y);

			mm.font.setSize(32);
			float width = mm.font.getWidth(label);
			float btnWidth = mm.lanRes.getAction(2).getFrame(0).modules[0].width - 40;
			if (width > btnWidth) {
				float scale = btnWidth / width;
				mm.font.setScale(scale);
			}
			mm.font.drawBorderedStringWidth(g, label, x, y, 3, 0x855837, 0xffffff, 2);
		}

		@Override
		public void pointerPressed(float x, float y) {
			pressX = x;
			pressY = y;
			buttonPressed = true;
			SoundPlayer.play("btn_bubble2");
		}

		@Override
		public void pointerReleased(float x, float y, boolean actionPerformed) {

			if (actionPerformed) {
				// A null callback makes the tap do nothing beyond the press sound and frame
				// change.
				if (callback != null)
					callback.callback(0);
			}
			buttonPressed = false;
		}

	}

	@Override
	public void clear() {
		// Besides the list rows, this releases the sprite and sets ui to null, so the
		// constructor's area lookups cannot be repeated on this instance.
		super.clear();
		if (ui != null) {
			ui.clear();
		}
		ui = null;
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
	}

}
