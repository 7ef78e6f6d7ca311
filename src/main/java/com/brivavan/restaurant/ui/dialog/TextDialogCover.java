/*
 * Shows a fixed 1000 x 600 message box centred on the HUD, with a scrolling text area above a row
 * of evenly spaced buttons. Each paint draws the text clipped to its area and shifted up by
 * scrollY, then records how tall the wrapped text came out. pointerDragged clamps scrolling with
 * that recorded height, so scrolling only works after a first paint. A press remembers which
 * button it landed on, and a release counts only when it lands on that same button.
 */
package com.brivavan.restaurant.ui.dialog;

import com.brivavan.engine.Global;
import com.brivavan.engine.util.Callback;
import com.brivavan.freetype.FairyFont;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.ui.Notification;

/**
 * A message box: the text (dragged up and down when it is longer than the box) and a row of
 * buttons. Releasing on button i closes the box and calls callback(10 + i).
 */
public class TextDialogCover extends Notification {
	public static final float WIDTH = 1000;
	public static final float HEIGHT = 600;
	public static final float BUTTON_WIDTH = 240;
	public static final float BUTTON_HEIGHT = 80;
	public static final float PADDING = 40;

	public FairyFont font;
	public int size;
	public String content;
	public String[] buttons;
	private int pressedButton = -1;
	private float scrollY;
	private float textHeight;
	private float lastDragY;

	public TextDialogCover(FairyFont font, int size, String content, String... buttons) {
		this.font = font;
		this.size = size;
		this.content = content;
		this.buttons = buttons;
		appear = smallPanel;
	}

	public float getLeft() {
		return Global.halfHUDW - WIDTH / 2;
	}

	public float getTop() {
		return Global.halfHUDH - HEIGHT / 2;
	}

	/**
	 * The text area: the box less its padding and the button row.
	 */
	private float getTextHeight() {
		// 600 - 40 * 3 - 80 = 400: padding above the text, below it and below the buttons, plus
		// the button row.
		return HEIGHT - PADDING * 3 - BUTTON_HEIGHT;
	}

	public float getButtonX(int i) {
		// Free width is split into equal gaps before, between and after the buttons; two buttons
		// give (1000 - 480) / 3 ≈ 173.3, so they start 173.3 and 586.7 from the left edge.
		float gap = (WIDTH - BUTTON_WIDTH * buttons.length) / (buttons.length + 1);
		return getLeft() + gap + i * (BUTTON_WIDTH + gap);
	}

	public float getButtonY() {
		// The button row ends PADDING above the box's bottom, at top + 480.
		return getTop() + HEIGHT - PADDING - BUTTON_HEIGHT;
	}

	public int getButtonAt(float x, float y) {
		for (int i = 0; i < buttons.length; i++) {
			// Edges are inclusive, and the first button that matches wins.
			if (x >= getButtonX(i) && x <= getButtonX(i) + BUTTON_WIDTH && y >= getButtonY() && y <= getButtonY() + BUTTON_HEIGHT) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
		g.fillRect(getLeft(), getTop(), WIDTH, HEIGHT, 0xfff6e8d0);
		// Inner panel inset by 8 on each side, covering the text area and its padding.
		g.fillRect(getLeft() + 8, getTop() + 8, WIDTH - 16, getTextHeight() + PADDING * 2 - 16, 0xfffffaf0);
		font.setSize(size);
		g.clipRectF(getLeft() + PADDING, getTop() + PADDING, WIDTH - PADDING * 2, getTextHeight());
		// Text is drawn scrollY higher and wrapped to the clipped width, with a line height of 1.4
		// times the font size.
		int lines = font.drawStringMultiWithColor(g, "#444444" + content, getLeft() + PADDING, getTop() + PADDING - scrollY,
				Graphics.LEFT | Graphics.TOP, WIDTH - PADDING * 2, size * 1.4f);
		// For example, 20 lines at size 24 give 20 * 33.6 = 672, which allows up to 672 - 400 =
		// 272 of scroll.
		textHeight = lines * size * 1.4f;
		g.resetClip();
		for (int i = 0; i < buttons.length; i++) {
			g.fillRect(getButtonX(i), getButtonY(), BUTTON_WIDTH, BUTTON_HEIGHT, pressedButton == i ? 0xff2e7d32 : 0xff43a047);
			// The font is shared, so its size is set again here and at the start of each paint.
			font.setSize(32);
			font.drawBorderedStringWidth(g, buttons[i], getButtonX(i) + BUTTON_WIDTH / 2, getButtonY() + BUTTON_HEIGHT / 2,
					Graphics.HCENTER | Graphics.VCENTER, 0x138200, 0xffffff, 2);
		}
		g.setColor(0xffffff);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}

	@Override
	public boolean pointerPressed(float x, float y) {
		if (!isHiding()) {
			pressedButton = getButtonAt(x, y);
			// Starting point for the drag deltas.
			lastDragY = y;
		}
		return true;
	}

	@Override
	public boolean pointerDragged(float x, float y) {
		// Moving the finger up by 30 raises scrollY by 30. When the text fits, the upper bound is
		// negative, so the result stays 0.
		scrollY = Math.max(0, Math.min(scrollY + lastDragY - y, textHeight - getTextHeight()));
		lastDragY = y;
		return true;
	}

	@Override
	public boolean pointerReleased(float x, float y) {
		int button = getButtonAt(x, y);
		if (!isHiding() && button != -1 && button == pressedButton) {
			hide(true);
			if (callback != null) {
				// Button indexes are offset by 10, so the first button reports 10.
				callback.callback(10 + button);
			}
		}
		// Cleared on every release, so a later drag-and-release cannot fire a button.
		pressedButton = -1;
		return true;
	}
}
