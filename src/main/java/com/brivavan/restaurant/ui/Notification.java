package com.brivavan.restaurant.ui;

import com.brivavan.j2me.lcdui.Graphics;

/**
 * A dialog: besides the panel's appear steps it dims the screen behind it, deeper as it appears.
 */
public abstract class Notification extends AbstractPanel {
	/** Alpha of the black cover behind a dialog that has fully appeared. */
	public float baseAlpha = 0.6f;

	@Override
	public void paint(Graphics g, float offx, float offy) {
		g.setColor(0x000000, baseAlpha * getAppearProgress());
		g.fill();
		g.setColor(0xffffff);
		super.paint(g, offx, offy);
	}
}
