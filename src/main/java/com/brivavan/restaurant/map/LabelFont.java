package com.brivavan.restaurant.map;

import com.brivavan.freetype.FairyFont;
import com.brivavan.j2me.lcdui.Graphics;

/**
 * A fixed look (size, colour, border) of the game font, for the short labels the panels draw:
 * counts, levels, progress.
 */
public class LabelFont {
	private FairyFont font;
	private int size;
	private int color;
	private int borderColor;

	public LabelFont(FairyFont font, int size, int color, int borderColor) {
		this.font = font;
		this.size = size;
		this.color = color;
		this.borderColor = borderColor;
	}

	public void drawString(Graphics g, String text, float x, float y, int anchor) {
		drawString(g, text, x, y, anchor, 1);
	}

	/**
	 * Draws text at scale times the label size.
	 */
	public void drawString(Graphics g, String text, float x, float y, int anchor, float scale) {
		font.setSize(Math.max(1, (int) (size * scale)));
		font.drawBorderedString(g, text, x, y, anchor, borderColor, color);
	}
}
