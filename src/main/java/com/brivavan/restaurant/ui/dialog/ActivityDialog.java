/*
 * Shows the activities panel: a scrollable button list on the left and a right panel. The right
 * panel shows the daily-activity progress view, the family daily list, or the detail list of one
 * activity. rightPanelType picks which right panel paint draws and which list receives pointer
 * input. In the per-activity case, selectedBtn minus the fixed leading buttons indexes panelList.
 * The daily view draws a progress bar against the highest reward threshold and marks each tier.
 * Its chest either claims the first reached, unclaimed reward through the client or opens
 * ActiveRewardDialog. Press flags send drag and release events to the list that got the press.
 */
package com.brivavan.restaurant.ui.dialog;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Global;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.ActivityBean;
import com.brivavan.moegirlcafe.bean.DailyEventBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.ActiveRewardDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.ActivityMainDef;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;
import com.brivavan.restaurant.ui.list.impl.ActivityBtnList;
import com.brivavan.restaurant.ui.list.impl.ActivityPanelDailyActivityList;
import com.brivavan.restaurant.ui.list.impl.ActivityPanelFamilyDailyActivityList;
import com.brivavan.restaurant.ui.list.impl.ActivityPanelList;
import com.brivavan.restaurant.user.UserBean;

import java.util.ArrayList;

public class ActivityDialog extends Notification {

	public static final int PANEL_DAILY_NORMAL = 0;
	public static final int PANEL_DAILY_ACTIVITY = 1;
	public static final int PANEL_DAILY_FAMILY_ACTIVITY = 2;

	/**
	 * Number of leading buttons in btnList that have no entry in panelList; a button index minus
	 * this gives the panel index, e.g. selectedBtn 4 maps to panelList.get(2).
	 */
	public static int preFixButtonSum = 2;

	public Playerr anim, icon;
	public CollisionArea uiArea[], dailyUIArea[];
	public MGC2MapManager mm;
	public ActivityBtnList btnList;

	public ActivityPanelDailyActivityList dailyActivityList;
	public ActivityPanelFamilyDailyActivityList familyDailyActivityList;

	public int rightPanelType;

	private boolean closePressed;
	private boolean btnListPressed;
	private boolean panelListPressed;

	public int selectedBtn;

	/**
	 * One detail list per ActivityBtnItem, in btnList order, so its indices line up with button
	 * indices shifted by preFixButtonSum.
	 */
	public ArrayList<ActivityPanelList> panelList = new ArrayList<ActivityPanelList>();

	public ActivityDialog(MGC2MapManager mm) {
		this.mm = mm;
		anim = new Playerr(Sys.spriteRoot + "UI_Activity", true, true);
		icon = new Playerr(Sys.spriteRoot + "Icon_GamePkg", true, true);

		// uiArea holds the main layout and dailyUIArea the daily-activity layout; both are read by
		// fixed positions throughout.
		uiArea = (anim.getAction(0).getFrame(0).getReformedCollisionAreas());
		dailyUIArea = (anim.getAction(0).getFrame(4).getReformedCollisionAreas());

		this.btnList = new ActivityBtnList(mm, uiArea[1], ActivityMainDef.datas);
		this.dailyActivityList = new ActivityPanelDailyActivityList(mm, dailyUIArea[2]);
		this.familyDailyActivityList = new ActivityPanelFamilyDailyActivityList(mm, dailyUIArea[4]);

		// Items that are not ActivityBtnItem are skipped, so panelList only gets entries for
		// activity buttons.
		for (int i = 0; i < btnList.items.size(); i++) {
			if (!(btnList.items.get(i) instanceof ActivityBtnList.ActivityBtnItem))
				continue;
			ActivityBtnList.ActivityBtnItem item = (ActivityBtnList.ActivityBtnItem) btnList.items.get(i);
			ActivityPanelList list = new ActivityPanelList(mm, uiArea[3], item.def);
			panelList.add(list);
		}
		appear = bigPanel;

		this.rightPanelType = PANEL_DAILY_ACTIVITY;
		this.selectedBtn = 0;

	}

	/**
	 * Refreshes the daily, family and per-activity lists. A selection past the first two buttons
	 * is reset to the daily activity view, e.g. selectedBtn 3 becomes 0, so after this call
	 * selectedBtn never points at a per-activity panel.
	 */
	public void initData() {
		dailyActivityList.initData();
		familyDailyActivityList.initData();
		for (int i = 0; i < panelList.size(); i++) {
			ActivityPanelList list = panelList.get(i);
			list.initData();
		}

		if (selectedBtn > 1) {
			rightPanelType = PANEL_DAILY_ACTIVITY;
			selectedBtn = 0;
		}

	}

	/**
	 * Rebuilds btnList first and then panelList from it, clearing the old panel lists, so the two
	 * stay aligned when the activity set changes.
	 */
	public void reloadData() {
		for (int i = 0; i < panelList.size(); i++) {
			ActivityPanelList list = panelList.get(i);
			list.clear();
		}
		panelList.clear();
		btnList.initData();

		for (int i = 0; i < btnList.items.size(); i++) {
			if (!(btnList.items.get(i) instanceof ActivityBtnList.ActivityBtnItem))
				continue;
			ActivityBtnList.ActivityBtnItem item = (ActivityBtnList.ActivityBtnItem) btnList.items.get(i);
			ActivityPanelList li = new ActivityPanelList(mm, uiArea[3], item.def);
			panelList.add(li);
		}
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);

		anim.getAction(1).getFrame(7).paintNinePatch(g, uiArea[6]);
		anim.getAction(1).getFrame(8).paintNinePatch(g, uiArea[7]);
		anim.getAction(1).getFrame(10).paintNinePatch(g, uiArea[8]);
		anim.getAction(1).getFrame(10).paintNinePatch(g, uiArea[9]);
		// The family panel skips this background frame.
		if (this.rightPanelType != PANEL_DAILY_FAMILY_ACTIVITY)
			anim.getAction(1).getFrame(9).paintNinePatch(g, uiArea[10]);
		anim.getAction(0).getFrame(0).paint(g);
		mm.lanRes.getAction(6).getFrame(0).paintFrame(g, uiArea[11]);
		anim.getAction(1).getFrame(2).paintFrame(g, uiArea[0], closePressed ? 0.9f : 1f);

		if (btnList != null) {
			btnList.paint(g, offx, offy);
		}

		if (this.rightPanelType == PANEL_DAILY_NORMAL) {
			// Draws the selected activity's detail list, found by shifting selectedBtn down by
			// preFixButtonSum.
			if (selectedBtn < panelList.size() + preFixButtonSum)
				panelList.get(selectedBtn - preFixButtonSum).paint(g, offx, offy);

			mm.font.setSize(32);
			// The title is centred in uiArea[2] with a decoration on each side, 30 px beyond the
			// text's half-width, e.g. a 200 px title puts them at -130 and +130 from the centre.
			ActivityMainDef.ActivityMainDefBean def = ((ActivityBtnList.ActivityBtnItem) btnList.items.get(selectedBtn)).def;
			mm.font.drawString(g, def.Name[Lan.TYPE], uiArea[2].centerX(), uiArea[2].centerY(), 3);
			float width = mm.font.getWidth(def.Name[Lan.TYPE]);
			anim.getAction(1).getFrame(5).paintFrame(g, uiArea[2], -width * 0.5f - 30, 0);
			anim.getAction(1).getFrame(5).paintFrame(g, uiArea[2], width * 0.5f + 30, 0);
		} else if (this.rightPanelType == PANEL_DAILY_ACTIVITY) {
			anim.getAction(1).getFrame(11).paintNinePatch(g, dailyUIArea[0]);
			// The last tier's threshold is the full bar length; progress is the daily points over
			// it, e.g. 60 of 120 fills half the bar.
			float maxActivePoint = ActiveRewardDef.datas.get(ActiveRewardDef.datas.size() - 1).ActivePoint;
			anim.getAction(1).getFrame(3).paintNinePatch(g, dailyUIArea[3].centerXInt(), dailyUIArea[3].centerYInt(), dailyUIArea[3].width, dailyUIArea[3].height);
			float progress = mm.user.gameData.dailyActive / maxActivePoint;
			TextureRegion region = anim.getAction(1).getFrame(4).modules[0].getTextureRegion();
			g.drawRegionPercent(region, dailyUIArea[3].centerX(), dailyUIArea[3].centerYInt(), 3, progress);

			// Both nextReward and rewardPointIcon are worked out anew on each paint.
			// rewardPointIcon ends as the last tier in list order whose threshold is reached, or
			// -1 if none is.
			int nextReward = getNextReward();
			rewardPointIcon = -1;

			// Every tier but the last gets a marker and label at its share of the bar width, e.g.
			// threshold 30 of 120 on a 400 px bar sits 100 px from the left.
			for (int j = 0; j < ActiveRewardDef.datas.size() - 1; j++) {
				ActiveRewardDef.ActiveRewardDefBean def = ActiveRewardDef.datas.get(j);
				if (mm.user.gameData.dailyActive >= def.ActivePoint)
					rewardPointIcon = j;

				float posX = (def.ActivePoint / maxActivePoint) * dailyUIArea[3].width;
				anim.getAction(1).getFrame(6).paintFrame(g, dailyUIArea[3].x + posX, dailyUIArea[3].centerYInt());

				String content = Lan.activity[5][0];
				content = content.replace("{0}", "" + def.ActivePoint);
				mm.font.setSize(20);
				float width = mm.font.getWidth(content) + 20;
				float height = anim.getAction(1).getFrame(14).modules[0].height;
				anim.getAction(1).getFrame(14).paintNinePatch(g, dailyUIArea[3].x + posX, dailyUIArea[3].y - 30, width, height);
				mm.font.drawString(g, content, dailyUIArea[3].x + posX, dailyUIArea[3].y - 30, 3, 0xefefef);
			}
			mm.whiteFont.drawString(g, mm.user.gameData.dailyActive + "/" + ((int) maxActivePoint), dailyUIArea[3].centerX(), dailyUIArea[3].centerYInt(), 3, 0.8f);

			// The last tier's label would start at the bar's right end, so its background is
			// pulled left by half its width to end flush with the bar.
			ActiveRewardDef.ActiveRewardDefBean def = ActiveRewardDef.datas.get(ActiveRewardDef.datas.size() - 1);
			if (mm.user.gameData.dailyActive >= def.ActivePoint)
				rewardPointIcon = ActiveRewardDef.datas.size() - 1;
			String content = Lan.activity[5][0];
			content = content.replace("{0}", "" + def.ActivePoint);
			mm.font.setSize(20);
			float width = mm.font.getWidth(content) + 20;
			float height = anim.getAction(1).getFrame(14).modules[0].height;
			anim.getAction(1).getFrame(13).paintNinePatch(g, dailyUIArea[3].right() - width * 0.5f, dailyUIArea[3].y - 30, width, height);
			mm.font.drawString(g, content, dailyUIArea[3].right() - width * 0.5f, dailyUIArea[3].y - 30, 3, 0xefefef);

			// With nothing to claim, the chest shows the reached tier's icon. Once that tier is
			// collected it shows the next tier's icon. Before any threshold is met it shows the
			// first tier's icon.
			if (nextReward == -1) {

				if (rewardPointIcon == -1) {
					icon.getAction(0).getFrame(0).paintFrame(g, dailyUIArea[1].centerX(), dailyUIArea[1].centerY());
				} else if (mm.user.gameData.dailyRewardGetted[rewardPointIcon] && rewardPointIcon < ActiveRewardDef.datas.size() - 1) {
					icon.getAction(rewardPointIcon + 1).getFrame(0).paintFrame(g, dailyUIArea[1].centerX(), dailyUIArea[1].centerY());
				} else {
					icon.getAction(rewardPointIcon).getFrame(0).paintFrame(g, dailyUIArea[1].centerX(), dailyUIArea[1].centerY());
				}

			} else {
				// A claimable reward gets a glow: two translucent copies of a highlight frame, one
				// still and one rotated by the main loop counter. Under them the icon is drawn
				// enlarged with filtering, then a plain copy and a caption go on top.
				if (!isHiding()) {
					g.setFilter(true);
					float aa = g.a;
					g.setAlpha(0.35f);
					mm.dialog.getAction(1).getFrame(19).paintFrame(g, dailyUIArea[1].centerX(), dailyUIArea[1].centerY(), 0, false, 0.7f, 0.7f);
					mm.dialog.getAction(1).getFrame(19).paintFrame(g, dailyUIArea[1].centerX(), dailyUIArea[1].centerY(), -Global.MAIN_LOOP_N, false, 0.7f, 0.7f);
					g.setAlpha(aa);
					icon.getAction(nextReward).getFrame(0).paintFrame(g, dailyUIArea[1].centerX(), dailyUIArea[1].centerY(), 1.05f);
					icon.getAction(nextReward).getFrame(0).paintFrame(g, dailyUIArea[1].centerX(), dailyUIArea[1].centerY(), 1.05f);
					g.setFilter(false);
					icon.getAction(nextReward).getFrame(0).paintFrame(g, dailyUIArea[1].centerX(), dailyUIArea[1].centerY());
					mm.font.setSize(22);
					mm.font.drawBorderedStringWidthRGBA(g, Lan.activity[0][1], dailyUIArea[1].centerX(), dailyUIArea[1].centerY() + 40, 3, 0xc73333, 0xffffff, 2);
				}
			}
			dailyActivityList.paint(g, offx, offy);
		} else if (this.rightPanelType == PANEL_DAILY_FAMILY_ACTIVITY) {
			familyDailyActivityList.paint(g, offx, offy);
		}
		anim.getAction(1).getFrame(1).paintNinePatch(g, uiArea[4]);
		anim.getAction(1).getFrame(1).paintNinePatch(g, uiArea[5]);

		// Restores white colour and the default transform so later drawing is not affected by
		// state set here.
		g.setColor(0xffffff);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}

	/**
	 * Index of the highest reached tier, recomputed while painting the daily panel and used only
	 * to choose the chest icon.
	 */
	private int rewardPointIcon = -1;

	/**
	 * Returns the first tier, in list order, whose threshold the user's daily points reach and
	 * whose reward is not yet collected, or -1. Example: thresholds 30, 60 and 90, 65 points and
	 * only tier 0 collected gives 1.
	 */
	public int getNextReward() {
		int rewardId = -1;
		for (int i = 0; i < ActiveRewardDef.datas.size(); i++) {
			ActiveRewardDef.ActiveRewardDefBean def = ActiveRewardDef.datas.get(i);
			if (mm.user.gameData.dailyActive >= def.ActivePoint && !mm.user.gameData.dailyRewardGetted[i]) {
				rewardId = i;
				break;
			}
		}
		return rewardId;
	}

	/**
	 * Releases the two sprite players only; the lists are not cleared here, and paint must not run
	 * afterwards since it reads anim and icon unchecked.
	 */
	@Override
	public void clear() {
		if (anim != null) {
			anim.clear();
			anim = null;
		}
		if (icon != null) {
			icon.clear();
			icon = null;
		}
	}

	@Override
	public boolean pointerPressed(float x, float y) {
		// Hit tests run in priority order, and each sets a flag so the following drags and the
		// release go to the same list even if the pointer leaves its area.
		if (uiArea[0].contains(x, y)) {
			closePressed = true;
			SoundPlayer.play("btn_close");
		} else if (uiArea[1].contains(x, y)) {
			btnListPressed = true;
			btnList.pointerPressed(x, y);
		} else if (uiArea[8].contains(x, y) && rightPanelType == PANEL_DAILY_FAMILY_ACTIVITY) {
			panelListPressed = true;
			familyDailyActivityList.pointerPressed(x, y);
		} else if (uiArea[3].contains(x, y) && rightPanelType == PANEL_DAILY_NORMAL) {
			panelListPressed = true;
			panelList.get(selectedBtn - preFixButtonSum).pointerPressed(x, y);
		} else if (uiArea[3].contains(x, y) && rightPanelType == PANEL_DAILY_ACTIVITY) {
			panelListPressed = true;
			dailyActivityList.pointerPressed(x, y);
		}
		return super.pointerPressed(x, y);
	}

	@Override
	public boolean pointerDragged(float x, float y) {
		if (btnListPressed)
			btnList.pointerDragged(x, y);
		if (panelListPressed) {
			if (rightPanelType == PANEL_DAILY_NORMAL) {
				panelList.get(selectedBtn - preFixButtonSum).pointerDragged(x, y);
			} else if (rightPanelType == PANEL_DAILY_ACTIVITY) {
				dailyActivityList.pointerDragged(x, y);
			} else if (rightPanelType == PANEL_DAILY_FAMILY_ACTIVITY) {
				familyDailyActivityList.pointerDragged(x, y);
			}
		}
		return super.pointerDragged(x, y);
	}

	@Override
	public boolean pointerReleased(float x, float y) {
		if (uiArea[0].contains(x, y) && closePressed) {
			hide(false);
			mm.refreshMenuStatus();
		}
		// Tapping the chest area acts on release alone, with no matching press flag. With no
		// claimable reward it opens the tier overview dialog; otherwise it asks mm.client to claim
		// that tier's reward.
		if (rightPanelType == PANEL_DAILY_ACTIVITY) {
			int reward = getNextReward();
			if (dailyUIArea[1].contains(x, y)) {
				if (reward == -1) {
					ActiveRewardDialog dialog = new ActiveRewardDialog(mm);
					MGC2MapManager.addNotification(dialog);
				} else {
					mm.client.getDailyActivityReward(reward);
				}
			}
		}
		if (btnListPressed)
			btnList.pointerReleased(x, y);
		if (panelListPressed) {
			if (rightPanelType == PANEL_DAILY_NORMAL) {
				panelList.get(selectedBtn - preFixButtonSum).pointerReleased(x, y);
			} else if (rightPanelType == PANEL_DAILY_ACTIVITY) {
				dailyActivityList.pointerReleased(x, y);
			} else if (rightPanelType == PANEL_DAILY_FAMILY_ACTIVITY) {
				familyDailyActivityList.pointerReleased(x, y);
			}
		}
		// All press flags are cleared on every release so the next gesture starts unrouted.
		closePressed = false;
		btnListPressed = false;
		panelListPressed = false;
		return super.pointerReleased(x, y);
	}

	/**
	 * Only the panel type changes. For PANEL_DAILY_NORMAL the caller must also keep selectedBtn on
	 * a button that has a panel, since paint and the pointer handlers index panelList by
	 * selectedBtn minus preFixButtonSum.
	 */
	public void setRightPanelType(int rightPanelType) {
		this.rightPanelType = rightPanelType;
	}

	/**
	 * Counts sources of claimable rewards, not rewards. It adds one for a pending daily-activity
	 * tier and at most one for all finished but unrewarded family events together. It then adds
	 * one per activity holding unrewarded entries.
	 */
	public int getRewardableSum() {
		int sum = 0;
		if (getNextReward() != -1)
			sum += 1;

		if (mm.user.isInFamily()) {
			for (int i = 0; i < mm.user.gameData.dailyFamilyEvent.size(); i++) {
				DailyEventBean bean = mm.user.gameData.dailyFamilyEvent.get(i);
				if (bean.isFinished() && !bean.isRewarded()) {
					sum += 1;
					break;
				}
			}
		}

		for (int i = 0; i < ActivityMainDef.datas.size(); i++) {
			ActivityMainDef.ActivityMainDefBean def = ActivityMainDef.datas.get(i);
			// A short-term activity counts only while its start time is later than one day before
			// now and its end time is still ahead; long-term ones are always checked.
			ActivityBean bean = mm.user.gameData.getActivity(def.ID);
			// 86400000L is one day in milliseconds
			if (!def.LongTermActivity && !(def.StartTime.getTime() > (UserBean.getCurrTimeMM() - 86400000L) && def.EndTime.getTime() > UserBean.getCurrTimeMM()))
				continue;
			if (bean != null) {
				if (bean.containsUnRewardedActivity())
					sum += 1;
			}

		}

		return sum;
	}
}
