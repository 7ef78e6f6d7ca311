/*
 * Runs the monthly sign-in panel: it paints the calendar list, a summary of signed and missed
 * days, and the check-in and make-up buttons, greyed when their action is not available. pressed
 * holds the area index of the button hit (2 close, 6 check-in, 7 make-up, 8 help), and a release
 * on the same button acts. Check-in sends checkIn only while loginRewardAvailable holds for the
 * current time, make-up sends reCheckIn only while getMissedDays is above zero, and both otherwise
 * show a toast.
 */
package com.brivavan.restaurant.ui.dialog;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.cmd.user.ReCheckInRequest;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;
import com.brivavan.restaurant.ui.list.impl.CheckinList;
import com.brivavan.restaurant.user.UserBean;

/**
 * The daily sign-in: this month's calendar, how many days are signed and how many missed days can
 * still be made up, the check-in button (once a day) and the make-up button (the earliest missed
 * day, paid with stamps).
 */
public class CheckinDialog extends Notification {
	public MGC2MapManager mm;
	public Playerr anim;
	public CollisionArea[] area;
	public CheckinList list;
	/**
	 * Area index of the pressed button, or -1; paint reads it to pick pressed frames and label
	 * offsets.
	 */
	private int pressed = -1;
	private boolean listPressed;

	public CheckinDialog(MGC2MapManager mm) {
		this.mm = mm;
		anim = new Playerr(Sys.spriteRoot + "UI_Dialog", true, true);
		// Frame 153: 0 background, 1 title bar, 2 close, 3 title, 4 summary, 5 calendar, 6 check-in,
		// 7 make-up, 8 help; frame 154 lays out a calendar row.
		area = anim.getAction(0).getFrame(153).getReformedCollisionAreas();
		list = new CheckinList(mm, area[5], anim.getAction(0).getFrame(154).getCollisionAreas());
		appear = smallPanel;
	}

	/**
	 * Missed days before today that are not signed yet.
	 */
	public int getMissedDays() {
		// Counts days 1 up to but not including today whose loginRewarded slot day - 1 is false;
		// e.g. today 5 with days 1 and 3 signed gives 2. On day 1 the loop does not run and the
		// result is 0.
		int missed = 0;
		for (int day = 1; day < CheckinList.getToday(); day++) {
			if (!mm.user.loginRewarded[day - 1]) {
				missed++;
			}
		}
		return missed;
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
		anim.getAction(1).getFrame(2).paintNinePatch(g, area[0]);
		anim.getAction(1).getFrame(13).paintNinePatch(g, area[1]);
		anim.getAction(1).getFrame(17).paintNinePatch(g, area[5]);
		anim.getAction(1).getFrame(14).paintFrame(g, area[2], pressed == 2 ? 0.9f : 1f);
		anim.getAction(1).getFrame(126).paintFrame(g, area[8], pressed == 8 ? 0.9f : 1f);
		if (!isHiding()) {
			mm.font.setSize(32);
			mm.font.drawBorderedStringWidthGradual(g, Lan.loginReward[0][2], area[3].x + offx, area[3].centerY() + offy,
					Graphics.LEFT | Graphics.VCENTER, 0x5A0808, 0xFFFD00, 0xFF7900, 3, true);
		}
		mm.font.setSize(26);
		String summary = Lan.loginReward[0][0].replace("{0}", "" + mm.user.gameData.getCheckInDaySum());
		// the signed days are written in light colours, on a dark strip; the make-up days follow on the panel
		g.fillRect(area[4].x - 8, area[4].y, mm.font.getWidth(summary) + 16, area[4].height, 0xff664a36);
		mm.font.drawStringWithColor(g, summary
				+ Lan.loginReward[0][1].replace("{0}", "" + getMissedDays()), area[4].x, area[4].centerY(), Graphics.LEFT | Graphics.VCENTER,
				area[4].width);
		list.paint(g, 0, 0);
		// Evaluated on every paint against the current time, so the button frame and label colour
		// follow the user's state without a refresh.
		boolean canCheck = mm.user.loginRewardAvailable(UserBean.getCurrTimeMM());
		mm.button.getAction(canCheck ? 3 : 46).getFrame(pressed == 6 ? 1 : 0).paintFrame(g, area[6]);
		mm.button.getAction(getMissedDays() > 0 ? 10 : 46).getFrame(pressed == 7 ? 1 : 0).paintFrame(g, area[7]);
		mm.font.setSize(28);
		mm.font.drawBorderedStringWidth(g, Lan.loginReward[1][0], area[6].centerX(), area[6].centerY() + (pressed == 6 ? -5 : -10), 3,
				canCheck ? 0x138200 : 0x656565, 0xffffff, 2);
		mm.font.drawBorderedStringWidth(g, Lan.loginReward[1][1], area[7].centerX(), area[7].centerY() + (pressed == 7 ? -5 : -10), 3,
				getMissedDays() > 0 ? 0x935400 : 0x656565, 0xffffff, 2);
		g.setColor(0xffffff);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}

	@Override
	public void clear() {
		if (anim != null) {
			anim.clear();
			anim = null;
		}
		if (list != null) {
			list.clear();
			list = null;
		}
		super.clear();
	}

	private int getButtonAt(float x, float y) {
		// Only these area indices are buttons; the first one containing the point is returned.
		int[] buttons = { 2, 6, 7, 8 };
		for (int i = 0; i < buttons.length; i++) {
			if (area[buttons[i]].contains(x, y)) {
				return buttons[i];
			}
		}
		return -1;
	}

	@Override
	public boolean pointerPressed(float x, float y) {
		// A button takes precedence; the calendar gets the press only outside all four buttons.
		pressed = getButtonAt(x, y);
		if (pressed != -1) {
			SoundPlayer.play(pressed == 2 ? "btn_close" : "btn_bubble2");
		} else if (area[5].contains(x, y)) {
			listPressed = true;
			list.pointerPressed(x, y);
		}
		return super.pointerPressed(x, y);
	}

	@Override
	public boolean pointerDragged(float x, float y) {
		if (listPressed) {
			list.pointerDragged(x, y);
		}
		return super.pointerDragged(x, y);
	}

	@Override
	public boolean pointerReleased(float x, float y) {
		int button = getButtonAt(x, y);
		if (button != -1 && button == pressed) {
			if (button == 2) {
				// Close hides the panel and then asks the map to refresh its menu status.
				hide(false);
				mm.refreshMenuStatus();
			} else if (button == 6) {
				mm.setActionTriggered();
				// Availability is checked again at release rather than trusting what was painted.
				if (mm.user.loginRewardAvailable(UserBean.getCurrTimeMM())) {
					mm.client.checkIn();
				} else {
					ToastMessage.showToast(Lan.loginReward[4][2]);
				}
			} else if (button == 7) {
				mm.setActionTriggered();
				if (getMissedDays() > 0) {
					// The make-up request carries ReCheckInRequest.TYPE_CAT; no day is passed with
					// it.
					mm.client.reCheckIn(ReCheckInRequest.TYPE_CAT);
				} else {
					ToastMessage.showToast(Lan.loginReward[4][0]);
				}
			} else if (button == 8) {
				TextDialogSmall.showTextDialog(null, Lan.loginReward[3][0], Lan.loginReward[3][1]);
			}
		}
		// The calendar receives the release of any gesture it started, even if a button also
		// matched.
		if (listPressed) {
			list.pointerReleased(x, y);
		}
		pressed = -1;
		listPressed = false;
		return super.pointerReleased(x, y);
	}
}
