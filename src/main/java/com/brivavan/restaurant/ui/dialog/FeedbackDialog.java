/*
 * Shows a centred feedback form of 1000 by 560 HUD units: a white text area, a green Send button
 * and a red Cancel button. getControlAt tests the same rectangles that paint draws. A control acts
 * only when the press and the release land on the same control, which pressed tracks, and only
 * while the form is not hiding. The text area passes content to the platform input and stores the
 * trimmed reply. Send posts content with the device info and closes on result code 0; any other
 * code shows an error toast.
 */
package com.brivavan.restaurant.ui.dialog;

import com.brivavan.engine.Global;
import com.brivavan.engine.util.Callback;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.net.MGC2Client;
import com.brivavan.restaurant.ui.Notification;

/**
 * The desktop's feedback form: a tap on the text field opens the text input, Send posts the text
 * with the device description, Cancel closes the form.
 */
public class FeedbackDialog extends Notification {
	public static final float WIDTH = 1000;
	public static final float HEIGHT = 560;

	public MGC2MapManager mm;
	public String content = "";
	/**
	 * The control under the current press, using getControlAt's codes; -1 when none is pressed.
	 */
	private int pressed = -1;

	public FeedbackDialog(MGC2MapManager mm) {
		this.mm = mm;
		appear = smallPanel;
	}

	public float getLeft() {
		// Centres the panel horizontally; for example, with halfHUDW 640 the left edge is 640 -
		// 500 = 140.
		return Global.halfHUDW - WIDTH / 2;
	}

	public float getTop() {
		return Global.halfHUDH - HEIGHT / 2;
	}

	/**
	 * 0 the text field, 1 Send, 2 Cancel, -1 elsewhere.
	 */
	public int getControlAt(float x, float y) {
		// The text area runs from left+40 to left+960 and from top+100 to top+400, which is the
		// same rectangle paint fills white.
		if (x >= getLeft() + 40 && x <= getLeft() + WIDTH - 40 && y >= getTop() + 100 && y <= getTop() + 400) {
			return 0;
		}
		// Both buttons share the band from top+440 to top+520. Send covers left+180 to 420 and
		// Cancel covers left+580 to 820, so the gap and the margins return -1.
		if (y >= getTop() + 440 && y <= getTop() + 520) {
			if (x >= getLeft() + 180 && x <= getLeft() + 420) {
				return 1;
			}
			if (x >= getLeft() + 580 && x <= getLeft() + 820) {
				return 2;
			}
		}
		return -1;
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
		g.fillRect(getLeft(), getTop(), WIDTH, HEIGHT, 0xfff6e8d0);
		g.fillRect(getLeft() + 40, getTop() + 100, WIDTH - 80, 300, 0xffffffff);
		// A pressed button is drawn in a darker shade of its colour.
		g.fillRect(getLeft() + 180, getTop() + 440, 240, 80, pressed == 1 ? 0xff2e7d32 : 0xff43a047);
		g.fillRect(getLeft() + 580, getTop() + 440, 240, 80, pressed == 2 ? 0xff8e2424 : 0xffc62828);
		mm.font.setSize(36);
		mm.font.drawBorderedStringWidth(g, Lan.infos[14][13], Global.halfHUDW, getTop() + 50, Graphics.HCENTER | Graphics.VCENTER,
				0x935400, 0xffffff, 2);
		mm.font.setSize(28);
		// Empty content shows a grey placeholder. Otherwise the text is drawn with a width of
		// WIDTH - 120 and the line argument 7.
		if (content.equals("")) {
			mm.font.drawString(g, Lan.chat[0][0], getLeft() + 60, getTop() + 130, Graphics.LEFT | Graphics.TOP, 0xaaaaaa);
		} else {
			mm.font.drawStringMultiWithColorMaxLine(g, content, getLeft() + 60, getTop() + 120, Graphics.LEFT | Graphics.TOP,
					WIDTH - 120, 7);
		}
		mm.font.setSize(32);
		mm.font.drawBorderedStringWidth(g, Lan.chat[0][1], getLeft() + 300, getTop() + 480, Graphics.HCENTER | Graphics.VCENTER,
				0x138200, 0xffffff, 2);
		mm.font.drawBorderedStringWidth(g, Lan.common[1][1], getLeft() + 700, getTop() + 480, Graphics.HCENTER | Graphics.VCENTER,
				0x8e2424, 0xffffff, 2);
		// Resets the colour and transform so that whatever paints next starts from the default
		// state.
		g.setColor(0xffffff);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}

	@Override
	public boolean pointerPressed(float x, float y) {
		pressed = getControlAt(x, y);
		// Returns true for every press, including presses that hit no control.
		return true;
	}

	@Override
	public boolean pointerReleased(float x, float y) {
		int control = getControlAt(x, y);
		// A release counts only on the control that was pressed, so sliding off a button cancels
		// it.
		if (!isHiding() && control == pressed) {
			if (control == 0) {
				MGC2Main.instance.handler.showInput(Lan.infos[14][13], content, new Callback() {
					@Override
					public void callback(Object obj) {
						// A null reply leaves content unchanged. Trimming turns whitespace-only
						// input into "", which keeps Send inert.
						if (obj != null) {
							content = obj.toString().trim();
						}
					}
				});
			} else if (control == 1 && !content.equals("")) {
				MGC2Client.instance.sendFeedback(content, MGC2Main.instance.handler.getDeviceInfo(), new Callback() {
					@Override
					public void callback(int code) {
						if (code == 0) {
							ToastMessage.showToast(Lan.common[1][0]);
							hide(true);
						} else {
							ToastMessage.showToast(Lan.errorCode[0][0]);
						}
					}
				});
			} else if (control == 2) {
				hide(true);
			}
		}
		// Cleared after every release so the next gesture starts fresh.
		pressed = -1;
		return true;
	}
}
