/*
 * Draws a set of HUD buttons with their labels and red count badges, and turns a press followed by
 * a release on the same button into one onClick.callback(index) call. The pressed field links the
 * handlers: pointerPressed records the button under the finger, paint draws that button in its
 * pressed frame, and pointerReleased acts only if the finger lifts over that same button, then
 * clears it. While visible is false nothing is painted and both handlers return false.
 */
package com.brivavan.restaurant.ui;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.util.Callback;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2MapManager;

/**
 * A group of buttons on the map's HUD, each with its label and a red badge counting what waits
 * behind it (unread messages, rewards to claim). A press and release on one button calls
 * onClick.callback(index).
 */
public class HUDMenu {
	public MGC2MapManager mm;
	public CollisionArea[] buttons;
	public String[] labels;
	/**
	 * Badge count per button, index-aligned with buttons; sized from buttons in the constructor,
	 * and paint also reads labels[i] for every button.
	 */
	public int[] unread;
	public Callback onClick;
	public boolean visible = true;
	/**
	 * Index of the button under the current press, or -1 when none.
	 */
	private int pressed = -1;

	public HUDMenu(MGC2MapManager mm, CollisionArea[] buttons, String[] labels, Callback onClick) {
		this.mm = mm;
		this.buttons = buttons;
		this.labels = labels;
		this.onClick = onClick;
		unread = new int[buttons.length];
	}

	public void setUnread(int index, int sum) {
		if (index >= 0 && index < unread.length) {
			unread[index] = sum;
		}
	}

	public int getAllUnreadSum() {
		int sum = 0;
		for (int i = 0; i < unread.length; i++) {
			sum += unread[i];
		}
		return sum;
	}

	/**
	 * Returns the first button in array order whose area holds the point, so where areas overlap
	 * the lower index wins; -1 if none does.
	 */
	public int getButtonAt(float x, float y) {
		for (int i = 0; i < buttons.length; i++) {
			if (buttons[i].contains(x, y)) {
				return i;
			}
		}
		return -1;
	}

	public void paint(Graphics g) {
		if (!visible) {
			return;
		}
		for (int i = 0; i < buttons.length; i++) {
			CollisionArea b = buttons[i];
			mm.button.getAction(41).getFrame(pressed == i ? 1 : 0).paintFrame(g, b.centerX(), b.centerY(), b.width, b.height);
			mm.font.setSize(26);
			float width = mm.font.getWidth(labels[i]);
			// A label wider than the button less 20 pixels is scaled down to fit; e.g. a 150-wide
			// label on a 120-wide button gets scale 100/150.
			if (width > b.width - 20) {
				mm.font.setScale((b.width - 20) / width);
			}
			mm.font.drawBorderedStringWidth(g, labels[i], b.centerX(), b.centerY() + (pressed == i ? -2 : -6), Graphics.HCENTER | Graphics.VCENTER,
					0x138200, 0xffffff, 2);
			// Zero or negative counts draw no badge; counts above 99 are shown as 99.
			if (unread[i] > 0) {
				g.fillRect(b.right() - 30, b.y - 6, 36, 36, 0xffd72020);
				mm.font.setSize(22);
				mm.font.drawString(g, unread[i] > 99 ? "99" : "" + unread[i], b.right() - 12, b.y + 12, Graphics.HCENTER | Graphics.VCENTER, 0xffffff);
			}
		}
	}

	public boolean pointerPressed(float x, float y) {
		if (!visible) {
			return false;
		}
		pressed = getButtonAt(x, y);
		if (pressed != -1) {
			SoundPlayer.play("btn_bubble2");
			return true;
		}
		return false;
	}

	public boolean pointerReleased(float x, float y) {
		if (!visible) {
			return false;
		}
		int button = getButtonAt(x, y);
		// The gesture counts as handled whenever the press hit a button, even if the release lands
		// elsewhere and no callback fires.
		boolean hit = pressed != -1;
		if (button != -1 && button == pressed) {
			mm.setActionTriggered();
			onClick.callback(button);
		}
		pressed = -1;
		return hit;
	}
}
