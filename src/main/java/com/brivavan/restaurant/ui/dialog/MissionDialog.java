/*
 * Shows the player's missions in a panel whose layout comes from frame 0 of a device-specific
 * UI_Mission sprite, while the drawing uses mm.dialog and mm.button frames. The icon list's
 * callback passes the selected def and mission to missionList, so choosing an icon refreshes the
 * child list on the right. The child list and the claim button are painted only when a mission is
 * selected. Each press goes to close, to claim, or to one of the two lists in that order. Drags
 * and releases reach a list only if the press began in it.
 */
package com.brivavan.restaurant.ui.dialog;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Callback;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.MissionBean;
import com.brivavan.moegirlcafe.cache.cfg.loader.MissionDef;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;
import com.brivavan.restaurant.ui.list.impl.MissionIconList;
import com.brivavan.restaurant.ui.list.impl.MissionList;

/**
 * The missions: the open missions on the left (missionIconList2), the child missions of the one
 * chosen on the right (missionList), and the claim button, which asks the server for the mission's
 * reward once every child is reached.
 */
public class MissionDialog extends Notification {
	public MGC2MapManager mm;
	/**
	 * Used here only for the layout areas; paint draws from mm.dialog and mm.button.
	 */
	public Playerr anim;
	public CollisionArea[] area;
	public MissionIconList missionIconList2;
	public MissionList missionList;
	/**
	 * Which control the current gesture started on, all cleared together on release.
	 */
	private boolean closePressed, claimPressed, iconListPressed, listPressed;

	public MissionDialog(final MGC2MapManager mm) {
		this.mm = mm;
		anim = new Playerr(Sys.spriteRoot + "UI_Mission" + MGC2MapManager.getDeviceResStr(), true, true);
		// Frame 0: 0 background, 1 title bar, 2 close, 3 title, 4 mission icons, 5 child list, 6 claim,
		// 7 empty hint.
		area = anim.getAction(0).getFrame(0).getReformedCollisionAreas();
		missionList = new MissionList(mm, area[5]);
		missionIconList2 = new MissionIconList(mm, area[4]);
		missionIconList2.setCallback(new Callback() {
			@Override
			public void callback(int index) {
				missionList.setMission(missionIconList2.getSelectedDef(), missionIconList2.getSelectedMission());
			}
		});
		appear = bigPanel;
	}

	/**
	 * Opens the missions the player's level reached, then rebuilds both lists from the player's
	 * missions, keeping the chosen one where it still is.
	 */
	public void initData() {
		mm.user.refreshMissionStatus(false);
		missionIconList2.initData();
		// After the rebuild, the current item is selected again.
		missionIconList2.selectItem(missionIconList2.getSelectedItem());
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
		mm.dialog.getAction(1).getFrame(2).paintNinePatch(g, area[0]);
		mm.dialog.getAction(1).getFrame(13).paintNinePatch(g, area[1]);
		mm.dialog.getAction(1).getFrame(17).paintNinePatch(g, area[4]);
		mm.dialog.getAction(1).getFrame(17).paintNinePatch(g, area[5]);
		mm.dialog.getAction(1).getFrame(14).paintFrame(g, area[2], closePressed ? 0.9f : 1f);
		if (!isHiding()) {
			mm.font.setSize(32);
			mm.font.drawBorderedStringWidthGradual(g, Lan.mission[0][2], area[3].x + offx, area[3].centerY() + offy, Graphics.LEFT | Graphics.VCENTER,
					0x5A0808, 0xFFFD00, 0xFF7900, 3, true);
		}
		missionIconList2.paint(g, 0, 0);
		MissionBean mission = missionIconList2.getSelectedMission();
		// With no mission selected, only the hint is drawn; the child list and the claim button
		// are skipped.
		if (mission == null) {
			mm.font.setSize(28);
			mm.font.drawString(g, Lan.mission[2][2], area[7].centerX(), area[7].centerY(), Graphics.HCENTER | Graphics.VCENTER, 0x444444);
		} else {
			MissionDef.MissionDefBean def = missionIconList2.getSelectedDef();
			// Name may be null. When it is present, it is indexed by the current language,
			// Lan.TYPE.
			if (def.Name != null) {
				mm.font.setSize(28);
				mm.font.drawString(g, def.Name[Lan.TYPE], area[7].centerX(), area[5].y - 24, Graphics.HCENTER | Graphics.VCENTER, 0x855837);
			}
			missionList.paint(g, 0, 0);
			boolean finished = mission.isFinished();
			// A finished mission gets the green button (action 3) and a green label; an unfinished
			// one gets the grey button (action 46).
			mm.button.getAction(finished ? 3 : 46).getFrame(claimPressed ? 1 : 0).paintFrame(g, area[6]);
			mm.font.setSize(28);
			mm.font.drawBorderedStringWidth(g, Lan.mission[0][0], area[6].centerX(), area[6].centerY() + (claimPressed ? -5 : -10), 3,
					finished ? 0x138200 : 0x656565, 0xffffff, 2);
		}
		g.setColor(0xffffff);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}

	@Override
	public void clear() {
		if (anim != null) {
			anim.clear();
			anim = null;
		}
	}

	@Override
	public boolean pointerPressed(float x, float y) {
		if (area[2].contains(x, y)) {
			closePressed = true;
			SoundPlayer.play("btn_close");
		} else if (area[6].contains(x, y) && missionIconList2.getSelectedMission() != null) {
			claimPressed = true;
			SoundPlayer.play(missionIconList2.getSelectedMission().isFinished() ? "btn_bubble2" : "dont_allow");
		} else if (area[4].contains(x, y)) {
			iconListPressed = true;
			missionIconList2.pointerPressed(x, y);
		} else if (area[5].contains(x, y)) {
			listPressed = true;
			missionList.pointerPressed(x, y);
		}
		return super.pointerPressed(x, y);
	}

	@Override
	public boolean pointerDragged(float x, float y) {
		if (iconListPressed) {
			missionIconList2.pointerDragged(x, y);
		}
		if (listPressed) {
			missionList.pointerDragged(x, y);
		}
		return super.pointerDragged(x, y);
	}

	@Override
	public boolean pointerReleased(float x, float y) {
		if (area[2].contains(x, y) && closePressed) {
			hide(false);
			// Menu status is refreshed once the dialog closes.
			mm.refreshMenuStatus();
		} else if (area[6].contains(x, y) && claimPressed) {
			mm.setActionTriggered();
			MissionBean mission = missionIconList2.getSelectedMission();
			if (mission.isFinished()) {
				// Only a finished mission is sent to the server by id; an unfinished one gets a
				// toast.
				mm.client.checkMission(mission.id);
			} else {
				ToastMessage.showToast(Lan.mission[2][0]);
			}
		}
		if (iconListPressed) {
			missionIconList2.pointerReleased(x, y);
		}
		if (listPressed) {
			missionList.pointerReleased(x, y);
		}
		// Every press flag is reset so the next gesture starts clean.
		closePressed = claimPressed = iconListPressed = listPressed = false;
		return super.pointerReleased(x, y);
	}
}
