/*
 * Builds the family daily quest list from mm.user.gameData.dailyFamilyEvent, one row per event in
 * list order. Each row draws its text, progress and rewards from FM_Mission, looked up by the
 * event's id on every draw. Rows also handle taps on their button. A press arms the button only
 * inside area 3, and a release inside that area with actionPerformed either asks the client for
 * the reward or shows a toast. The label and button look come from the bean's finished and
 * rewarded flags, read again on each frame.
 */
package com.brivavan.restaurant.ui.list.impl;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.DailyEventBean;
import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.FM_Mission;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.dialog.ToastMessage;
import com.brivavan.restaurant.ui.list.List;
import com.brivavan.restaurant.ui.list.ListItem;

import java.util.ArrayList;

/**
 * The family's daily quests: one row per family event of the player, with its text, progress, the
 * player's reward and a claim button once the quest is reached.
 */
public class ActivityPanelFamilyDailyActivityList extends List {

	public MGC2MapManager mm;
	public Playerr ui;

	public ActivityPanelFamilyDailyActivityList(MGC2MapManager mm, CollisionArea area) {
		super(area);
		this.mm = mm;
		ui = new Playerr(Sys.spriteRoot + "UI_Activity", true, true);
		// The rows share the activity panel's layout, frame 5.
		uiArea = ui.getAction(0).getFrame(5).getCollisionAreas();
	}

	@Override
	public void initData() {
		super.clear();
		ArrayList<ListItem> items = new ArrayList<ListItem>();
		ArrayList<DailyEventBean> events = mm.user.gameData.dailyFamilyEvent;
		for (int i = 0; i < events.size(); i++) {
			FamilyEventItem item = new FamilyEventItem();
			// Here the id is the index in dailyFamilyEvent, since rows are not reordered.
			item.id = i;
			item.bean = events.get(i);
			items.add(item);
		}
		setListItems(items, uiArea[0].getHeight(), VERTICAL, true);
	}

	@Override
	public void clear() {
		super.clear();
		if (ui != null) {
			ui.clear();
			ui = null;
		}
	}

	class FamilyEventItem extends ListItem {
		public DailyEventBean bean;
		private boolean buttonPressed;

		@Override
		public void drawItem(Graphics g, float x, float y) {
			super.drawItem(g, x, y);
			// FM_Mission is looked up by the event's id each frame, not cached on the row.
			FM_Mission.FM_MissionDefBean def = FM_Mission.datas.get(bean.id);
			ui.getAction(1).getFrame(10).paintNinePatch(g, x + uiArea[0].centerX(), y + uiArea[0].centerY(), uiArea[0].width, uiArea[0].height);
			mm.font.setSize(26);
			mm.font.drawStringMultiWithColorMaxLine(g, "#444444" + def.Desc[Lan.TYPE].replace("{0}", "" + bean.finishValue),
					x + uiArea[1].x, y + uiArea[1].y, Graphics.LEFT | Graphics.TOP, uiArea[1].width, 2);
			mm.font.setSize(24);
			// Progress is capped at the target and always drawn in green, even when finished.
			mm.font.drawString(g, Math.min(bean.value, bean.finishValue) + "/" + bean.finishValue, x + uiArea[2].centerX(),
					y + uiArea[2].centerY(), Graphics.HCENTER | Graphics.VCENTER, 0x4c9d2f);
			for (int i = 0; i < def.MyReward.size(); i++) {
				RewardBean rb = def.MyReward.get(i);
				// Rewards are spaced 90 px apart from area 4's centre, so the third icon sits 180
				// px right of the first; its "x" count is drawn 20 px right of the icon at area
				// 4's bottom.
				mm.user.drawIcon(g, rb.type, rb.id, x + uiArea[4].centerX() + i * 90, y + uiArea[4].centerY(), 0.4f);
				mm.activityFont.drawString(g, "x" + rb.getItemSum(), x + uiArea[4].centerX() + i * 90 + 20, y + uiArea[4].bottom(), 3);
			}
			String label;
			// Rewarded takes precedence over finished, so a claimed quest never shows the claim
			// label again.
			if (bean.isRewarded()) {
				label = Lan.activity[0][2];
			} else if (bean.isFinished()) {
				label = Lan.activity[0][1];
			} else {
				label = Lan.activity[3][1];
			}
			boolean claimable = bean.isFinished() && !bean.isRewarded();
			// Only a claimable quest gets button action 3; every other state gets action 46. Frame
			// 1 is the pressed look.
			mm.button.getAction(claimable ? 3 : 46).getFrame(buttonPressed ? 1 : 0).paintFrame(g, x + uiArea[3].centerX(), y + uiArea[3].centerY());
			mm.font.setSize(22);
			// The label is raised 8 px, or 4 px while pressed, so it moves down with the pressed
			// button frame.
			mm.font.drawBorderedStringWidth(g, label, x + uiArea[3].centerX(), y + uiArea[3].centerY() + (buttonPressed ? -4 : -8), 3,
					claimable ? 0x138200 : 0x656565, 0xffffff, 2);
		}

		@Override
		public void pointerPressed(float x, float y) {
			// The pointer is made row-relative by subtracting the row's centerX and centerY. Only
			// a press inside area 3 arms the button.
			if (uiArea[3].contains(x - centerX, y - centerY)) {
				buttonPressed = true;
				// The sound tells the player beforehand whether a release will claim anything.
				SoundPlayer.play(bean.isFinished() && !bean.isRewarded() ? "btn_bubble2" : "dont_allow");
			}
		}

		@Override
		public void pointerReleased(float x, float y, boolean actionPerformed) {
			// All three checks are needed: the tap must be performed, it must have started on the
			// button, and it must end on the button.
			if (actionPerformed && buttonPressed && uiArea[3].contains(x - centerX, y - centerY)) {
				mm.setActionTriggered();
				if (bean.isRewarded()) {
					ToastMessage.showToast(Lan.activity[3][0]);
				} else if (bean.isFinished()) {
					// Only the request is sent here; the label changes only once the bean reports
					// isRewarded.
					mm.client.getFamilyMissionReward(bean.id);
				} else {
					ToastMessage.showToast(Lan.activity[3][1]);
				}
			}
			// The pressed flag is always cleared, including for releases outside the button, so
			// the button never stays drawn pressed.
			buttonPressed = false;
		}
	}
}
