package com.brivavan.restaurant.ui.dialog;

import com.badlogic.gdx.Gdx;
import com.brivavan.engine.Global;
import com.brivavan.engine.animation.normal.Frame;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.ui.AbstractPanel;

import java.util.ArrayList;

/**
 * A banner near the top of the map that slides in, stays a moment and fades out by itself, with an
 * optional icon before its text. Banners shown while others are still up line up below them. It
 * leaves the pointer to what lies below.
 */
public class NotifyMessage extends AbstractPanel {
	/** How long a banner stays, in milliseconds; it fades during the last quarter. */
	public static final long DURATION = 3000;
	public static final float HEIGHT = 80;
	/** The banners on screen, top first. */
	public static ArrayList<NotifyMessage> showing = new ArrayList<NotifyMessage>();

	public Frame icon;
	public float iconScale;
	public String msg;
	public long startTime = System.currentTimeMillis();
	/** Frame of the banner background in mm.dialog action 1. */
	public int bgFrame = 36;
	public int textColor = 0xffffff;

	public NotifyMessage(Frame icon, float iconScale, String msg) {
		this.icon = icon;
		this.iconScale = iconScale;
		this.msg = msg;
	}

	public static void showNotify(Frame icon, float scale, String msg) {
		show(new NotifyMessage(icon, scale, msg));
	}

	public static void showNotify(String msg) {
		show(new NotifyMessage(null, 1, msg));
	}

	/**
	 * Any thread may show a banner; it joins the line-up on the render thread.
	 */
	static void show(final NotifyMessage message) {
		System.out.println("Notify: " + message.msg);
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				showing.add(message);
			}
		});
		AbstractPanel.showOnScreen(message);
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		long age = System.currentTimeMillis() - startTime;
		if (age > DURATION) {
			showing.remove(this);
			hide(true);
			return;
		}
		MGC2MapManager mm = MGC2MapManager.instance;
		float alpha = Math.min(1, (DURATION - age) / (DURATION / 4f));
		// Slides down from above the screen during the first 200 ms.
		float slide = Math.min(1, age / 200f);
		float y = 60 + showing.indexOf(this) * (HEIGHT + 10) - (1 - slide) * 150;
		mm.font.setSize(28);
		float iconWidth = icon != null ? HEIGHT : 0;
		float w = mm.font.getWidth(msg) + iconWidth + 80;
		g.setAlpha(alpha);
		mm.dialog.getAction(1).getFrame(bgFrame).paintNinePatch(g, Global.halfHUDW, y, w, HEIGHT);
		if (icon != null) {
			icon.paintFrame(g, Global.halfHUDW - w / 2 + 40 + iconWidth / 2, y, iconScale);
		}
		mm.font.drawString(g, msg, Global.halfHUDW + iconWidth / 2, y, Graphics.HCENTER | Graphics.VCENTER, textColor);
		g.setAlpha(1);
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
