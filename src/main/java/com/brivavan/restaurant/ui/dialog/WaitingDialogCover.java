package com.brivavan.restaurant.ui.dialog;

import com.brivavan.engine.Global;
import com.brivavan.engine.util.Callback;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2Game;
import com.brivavan.restaurant.ui.Notification;

/**
 * "Please wait" over the screen while a request is under way. It holds the pointer; once the
 * timeout has passed it shows its hint, and a tap then closes it and calls the cancel callback.
 */
public class WaitingDialogCover extends Notification {
	public String content = "";
	public String hint = "";
	public long timeout;
	public long startTime;
	private Callback cancelCallback;

	public WaitingDialogCover() {
		appear = bigPanel;
	}

	public void setContent(String content, String hint, long timeout, Callback cancelCallback) {
		this.content = content;
		this.hint = hint;
		this.timeout = timeout;
		this.cancelCallback = cancelCallback;
		startTime = System.currentTimeMillis();
	}

	public boolean isTimeout() {
		return System.currentTimeMillis() - startTime > timeout;
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
		g.fillRect(Global.halfHUDW - 400, Global.halfHUDH - 90, 800, 180, 0xcc333333);
		// A dot more every half second: "...", then again from none.
		int dots = (int) ((System.currentTimeMillis() - startTime) / 500 % 4);
		MGC2Game.font.setSize(36);
		MGC2Game.font.drawBorderedStringMulti(g, content + "....".substring(0, dots), Global.halfHUDW, Global.halfHUDH - 25,
				Graphics.HCENTER | Graphics.VCENTER, 0x935400, 0xffffff, 760);
		if (isTimeout()) {
			MGC2Game.font.setSize(24);
			MGC2Game.font.drawString(g, hint, Global.halfHUDW, Global.halfHUDH + 45, Graphics.HCENTER | Graphics.VCENTER, 0xdddddd);
		}
		g.setColor(0xffffff);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}

	@Override
	public boolean pointerReleased(float x, float y) {
		if (isTimeout()) {
			setVisible(false);
			cancelCallback.callback(0);
		}
		return true;
	}
}
