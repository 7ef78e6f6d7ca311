/*
 * Shows the child missions of one main mission as a list, one row per child ID, and handles taps
 * on each row's finish and help buttons. setMission stores the main definition and the player's
 * progress bean, then rebuilds the rows through initData. Every MissionItem draws with the outer
 * list's sprite players and the uiArea rectangles read from the mission UI sprite. A row shows a
 * completed mark or the help and finish buttons by comparing its progress with the child's target
 * value. A press records which button was hit, and the release acts only if that same button is
 * still under the pointer.
 */
package com.brivavan.restaurant.ui.list.impl;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Callback;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.MissionBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.MissionChildDef;
import com.brivavan.moegirlcafe.cache.cfg.loader.MissionDef;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.dialog.TextMessage;
import com.brivavan.restaurant.ui.dialog.ToastMessage;
import com.brivavan.restaurant.ui.list.List;
import com.brivavan.restaurant.ui.list.ListItem;

import java.util.ArrayList;

public class MissionList extends List {

	public MGC2MapManager mm;
	public Playerr ui;
	public Playerr icon;
	/**
	 * Progress for the main mission; when null, every row is drawn with zero progress and help
	 * only shows a toast.
	 */
	public MissionBean mission;
	/**
	 * initData does nothing until this is set through setMission.
	 */
	public MissionDef.MissionDefBean mainDef;

	public MissionList(MGC2MapManager mm, CollisionArea area) {
		super(area);
		this.mm = mm;
		ui = new Playerr(Sys.spriteRoot + "UI_Mission" + MGC2MapManager.getDeviceResStr(), true, true);
		icon = new Playerr(Sys.spriteRoot + "Icon_Mission", true, true);

		// Layout rectangles used by every row: 0 row background, 1 icon, 2 description, 3 progress
		// text, 4 finish button, 5 help button or completed mark, and an optional 6 that limits
		// the description width when there is no price.
		uiArea = ui.getAction(0).getFrame(3).getCollisionAreas();
	}

	public void setMission(MissionDef.MissionDefBean mainDef, MissionBean mission) {
		this.mainDef = mainDef;
		this.mission = mission;
		initData();
	}

	@Override
	public void initData() {
		if (mainDef == null)
			return;

		super.clear();
		ArrayList<ListItem> items = new ArrayList<ListItem>();
		for (int i = 0; i < mainDef.ChildMissionID.size(); i++) {
			// subMissionId is the position i, which later indexes bean.childMissionValue, so the
			// progress values must be in the same order as ChildMissionID.
			MissionChildDef.MissionChildDefBean def = MissionChildDef.datas.get(mainDef.ChildMissionID.get(i));
			MissionItem item = new MissionItem();
			item.def = def;
			item.subMissionId = i;
			item.bean = mission;
			items.add(item);
		}
		// Row height comes from the background rectangle, with one item per row.
		this.setListItems(items, uiArea[0].getHeight(), 1, true);
	}

	@Override
	public void clear() {
		// Also releases both sprite players, so the list cannot be drawn again after this.
		super.clear();
		if (ui != null) {
			ui.clear();
			ui = null;
		}
		if (icon != null) {
			icon.clear();
			icon = null;
		}
	}

	class MissionItem extends ListItem {
		public MissionChildDef.MissionChildDefBean def;
		public MissionBean bean;
		public int subMissionId;

		private boolean finishPressed;
		private boolean helpPressed;
		private float pressX;
		private float pressY;

		@Override
		public void drawItem(Graphics g, float x, float y) {
			super.drawItem(g, x, y);

			ui.getAction(1).getFrame(2).paintNinePatch(g, x + uiArea[0].centerX(), y + uiArea[0].centerY(), uiArea[0].width,
					uiArea[0].height);

			icon.getAction(0).getFrame(def.Icon).paintFrame(g, x + uiArea[1].centerX(), y + uiArea[1].centerY());

			ui.getAction(2).getFrame(0).paintFrame(g, x + uiArea[3].centerX(), y + uiArea[3].centerY());

			// Progress is read by position; a null bean counts as zero, so the row shows help
			// rather than the completed mark.
			int taskValue;
			if (bean == null) {
				taskValue = 0;
			} else {
				taskValue = bean.childMissionValue.get(subMissionId);
			}
			// For example, progress 5 against target 5 shows the completed mark and hides both
			// buttons.
			if (taskValue >= def.Value) {
				mm.lanRes.getAction(17).getFrame(18).paintFrame(g, x + uiArea[5].centerX(), y + uiArea[5].centerY());
			} else {
				mm.button.getAction(75).getFrame(helpPressed ? 1 : 0).paintFrame(g, x + uiArea[5].centerX(), y + uiArea[5].centerY());
				// The finish button and its price appear only for a positive Price; the price text
				// sits 6 units higher unless the button is pressed.
				if (def.Price > 0) {
					mm.button.getAction(76).getFrame(finishPressed ? 1 : 0).paintFrame(g, x + uiArea[4].centerX(), y + uiArea[4].centerY());
					mm.font.setSize(24);
					mm.font.drawString(g, "" + def.Price, x + uiArea[4].centerX() + 10, y + uiArea[4].centerY() + (finishPressed ? 0 : -6), 3, 0x444444);
				}
				mm.font.setSize(28);
				mm.font.drawBorderedStringWidth(g, Lan.mission[1][0], x + uiArea[5].centerX() + 20, y + uiArea[5].centerY() + (helpPressed ? -4 : -10), 3, 0x138200, 0xffffff, 2);
			}

			mm.font.setSize(24);
			// Progress is clamped for display, so 7 against target 5 reads "5/5".
			taskValue = taskValue >= def.Value ? def.Value : taskValue;
			String valueStr = taskValue + "/" + def.Value;
			float valueStrWidth = mm.font.getWidth(valueStr);
			float temp = uiArea[3].width;
			// Text wider than the progress box is scaled down, for example 120 wide in a 90 wide
			// box gives scale 0.75.
			if (valueStrWidth > temp) {
				mm.font.setScale(temp / valueStrWidth);
			}
				mm.font.drawString(g, valueStr, x + uiArea[3].centerX(), y + uiArea[3].centerY(), 3, 0xffffff);
		
			mm.font.setSize(28);
			float tempWidth = 0;
			// With a price, the description is limited to rectangle 2; otherwise rectangle 6 if
			// the layout has one; otherwise tempWidth stays 0 and no scaling happens.
			if (def.Price>0) {
				tempWidth = uiArea[2].width;
			}else if (uiArea.length > 6) {
				tempWidth = uiArea[6].width;
			}
			valueStrWidth = mm.font.getWidth(def.Desc[Lan.TYPE]);
			if (tempWidth > 0 && valueStrWidth>tempWidth) {
				mm.font.setScale(tempWidth / valueStrWidth);
			}
				mm.font.drawString(g, def.Desc[Lan.TYPE], x + uiArea[2].x, y + uiArea[2].centerY(), Graphics.VCENTER|Graphics.LEFT, 3684408);
			
		}

		@Override
		public void pointerPressed(float x, float y) {
			pressX = x;
			pressY = y;
			// Pointer coordinates are made relative to the item's centre fields before hit
			// testing; the finish area is tested first, so it wins where the two areas overlap.
			if (uiArea[4].contains(x - centerX, y - centerY)) {
				finishPressed = true;
				SoundPlayer.play("btn_bubble2");
			} else if (uiArea[5].contains(x - centerX, y - centerY)) {
				helpPressed = true;
				SoundPlayer.play("btn_bubble2");
			}

		}

		@Override
		public void pointerReleased(float x, float y, boolean actionPerformed) {
			if (actionPerformed) {
				// Acts only when the release lands in the same button that was pressed.
				if (uiArea[4].contains(x - centerX, y - centerY) && finishPressed) {
					mm.setActionTriggered();
					// The server request uses the outer list's mission id and needs a positive
					// price.
					if (mission != null && def.Price > 0) {
						mm.client.finishMissionImmediately(mission.id, def.Id);
					}
				} else if (uiArea[5].contains(x - centerX, y - centerY) && helpPressed) {
					mm.setActionTriggered();
					if (bean == null) {
						ToastMessage.showToast(Lan.mission[2][2]);
					} else {
						int taskValue = bean.childMissionValue.get(subMissionId);
						if (taskValue < def.Value) {
							// While visiting another player, a dialog is shown instead, and only
							// callback index 10 returns home.
							if (mm.visitOthers) {
								TextMessage.showTextDialog(new Callback() {

									@Override
									public void callback(int index) {
										if (index == 10) {
											mm.client.comeBack();
										}
									}
								}, Lan.common[63][0], Lan.common[63][1], Lan.common[63][2]);
							} else {
								// Tips holding the literal text "null" means jump straight to
								// TargetState; any other value starts the guided mission it names.
								if (def.Tips.equals("null")) {
									mm.jump(def.TargetState, true);
									
								} else {
									mm.missionManager.startMission(def.Tips);
								}
								mm.missionDialog.hide(false);
							}
						}
					}
				}
			}
			// Both flags are reset on every release, whether or not an action ran.
			finishPressed = false;
			helpPressed = false;
		}

	}
}
