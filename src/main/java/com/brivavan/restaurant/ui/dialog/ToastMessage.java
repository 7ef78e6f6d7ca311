package com.brivavan.restaurant.ui.dialog;

import com.brivavan.engine.Global;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2Game;
import com.brivavan.restaurant.ui.AbstractPanel;

/**
 * A short line of text low on the screen that fades out by itself; it leaves the pointer to what
 * lies below.
 */
public class ToastMessage extends AbstractPanel {
	/** How long a toast stays, in milliseconds; it fades during the last quarter. */
	public static final long DURATION = 2500;

	public String msg;
	public long startTime = System.currentTimeMillis();

	public ToastMessage(String msg) {
		this.msg = msg;
	}

	/**
	 * Shows msg on the screen shown now; any thread may call it.
	 */
	public static void showToast(String msg) {
		System.out.println("Toast: " + msg);
		AbstractPanel.showOnScreen(new ToastMessage(msg));
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		long age = System.currentTimeMillis() - startTime;
		if (age > DURATION) {
			hide(true);
			return;
		}
		float alpha = Math.min(1, (DURATION - age) / (DURATION / 4f));
		MGC2Game.font.setSize(30);
		float w = MGC2Game.font.getWidth(msg) + 80;
		float y = Global.HUDHeight * 0.75f;
		g.setColor(0x222222, 0.8f * alpha);
		g.fillRect(Global.halfHUDW - w / 2, y - 35, w, 70);
		g.setAlpha(alpha);
		MGC2Game.font.drawString(g, msg, Global.halfHUDW, y, Graphics.HCENTER | Graphics.VCENTER, 0xffffff);
		g.setColor(0xffffff);
	}

	@Override
	public boolean pointerPressed(float x, float y) {
		return false;
	}

	@Override
	public boolean pointerReleased(float x, float y) {
		return false;
	}

	@Override
	public boolean pointerDragged(float x, float y) {
		return false;
	}
}
