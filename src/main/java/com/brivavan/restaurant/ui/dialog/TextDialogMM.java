/*
 * Shows a centred message box of any size, drawn with the map's dialog and button sprites, with
 * clipped, scrollable text above a row of buttons. Its size is fixed at construction in area, and
 * the text area and button positions are derived from it. Paint stores the wrapped text height,
 * and pointerDragged uses it to limit scrolling. A button fires only when the release lands on the
 * same button the press did, and not while the box is hiding. A sound plays on every press that
 * hits a button.
 */
package com.brivavan.restaurant.ui.dialog;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Global;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.util.Callback;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.ui.AbstractPanel;
import com.brivavan.restaurant.ui.Notification;

/**
 * The map's message box in the dialogs' own skin: a text at the given size (dragged up and down
 * when it is longer than the box) and a row of buttons. Releasing on button i closes the box and
 * calls callback(10 + i).
 */
public class TextDialogMM extends Notification {
	public static final float BUTTON_WIDTH = 220;
	public static final float BUTTON_HEIGHT = 80;
	public static final float PADDING = 50;

	public MGC2MapManager mm;
	public CollisionArea area;
	public int size;
	public String content;
	public String[] buttons;
	private int pressedButton = -1;
	private float scrollY, lastDragY, textHeight;

	public TextDialogMM(MGC2MapManager mm, float width, float height, int size, String content, String... buttons) {
		this.mm = mm;
		this.size = size;
		this.content = content;
		this.buttons = buttons;
		// Centred from the HUD size at construction time; the area does not follow later HUD
		// changes.
		area = new CollisionArea(Global.halfHUDW - width / 2, Global.halfHUDH - height / 2, width, height);
		appear = smallPanel;
	}

	/**
	 * Opens a box of 1000 x 640 on the map, from any thread; callback may be null.
	 */
	public static void showTextDialog(Callback callback, int size, String content, String... buttons) {
		// The text area here is 640 - 150 - 80 = 410 high.
		TextDialogMM dialog = new TextDialogMM(MGC2MapManager.instance, 1000, 640, size, content, buttons);
		dialog.setCallback(callback);
		AbstractPanel.showOnScreen(dialog);
	}

	private float getTextAreaHeight() {
		// The height less the top, middle and bottom padding and the button row; a 460-high box
		// leaves 460 - 150 - 80 = 230.
		return area.height - PADDING * 3 - BUTTON_HEIGHT;
	}

	public CollisionArea getButtonArea(int i) {
		// Gaps are spaced as in a row of equal gaps. A new area is built on every call, and the
		// row sits PADDING above the box's bottom.
		float gap = (area.width - BUTTON_WIDTH * buttons.length) / (buttons.length + 1);
		return new CollisionArea(area.x + gap + i * (BUTTON_WIDTH + gap), area.bottom() - PADDING - BUTTON_HEIGHT, BUTTON_WIDTH, BUTTON_HEIGHT);
	}

	public int getButtonAt(float x, float y) {
		for (int i = 0; i < buttons.length; i++) {
			if (getButtonArea(i).contains(x, y)) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
		mm.dialog.getAction(1).getFrame(2).paintNinePatch(g, area);
		// The inner panel is centred on the text area and reaches PADDING / 2 beyond it on every
		// side.
		mm.dialog.getAction(1).getFrame(17).paintNinePatch(g, area.centerX(), area.y + PADDING + getTextAreaHeight() / 2, area.width - PADDING,
				getTextAreaHeight() + PADDING);
		mm.font.setSize(size);
		g.clipRectF(area.x + PADDING, area.y + PADDING, area.width - PADDING * 2, getTextAreaHeight());
		// The line height here is 1.3 times the size, and textHeight below must use the same
		// factor.
		int lines = mm.font.drawStringMultiWithColor(g, "#444444" + content, area.x + PADDING, area.y + PADDING - scrollY,
				Graphics.LEFT | Graphics.TOP, area.width - PADDING * 2, size * 1.3f);
		textHeight = lines * size * 1.3f;
		// Restores the clip that was in place before clipRectF.
		g.clipBack();
		for (int i = 0; i < buttons.length; i++) {
			CollisionArea button = getButtonArea(i);
			// The first button is the green one, the others orange.
			mm.button.getAction(i == 0 ? 3 : 9).getFrame(pressedButton == i ? 1 : 0).paintFrame(g, button);
			mm.font.setSize(28);
			// The label sits 10 above the button's centre, or 5 above while pressed, so it moves
			// with the pressed frame.
			mm.font.drawBorderedStringWidth(g, buttons[i], button.centerX(), button.centerY() + (pressedButton == i ? -5 : -10), 3,
					i == 0 ? 0x138200 : 0x935400, 0xffffff, 2);
		}
		g.setColor(0xffffff);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}

	@Override
	public boolean pointerPressed(float x, float y) {
		if (!isHiding()) {
			pressedButton = getButtonAt(x, y);
			if (pressedButton != -1) {
				// Presses that miss every button still start a drag but stay silent.
				SoundPlayer.play("btn_bubble2");
			}
			lastDragY = y;
		}
		return true;
	}

	@Override
	public boolean pointerDragged(float x, float y) {
		// Scroll follows the finger and is kept between 0 and the overflow of the text; text that
		// fits gives a negative bound, so the scroll stays at 0.
		scrollY = Math.max(0, Math.min(scrollY + lastDragY - y, textHeight - getTextAreaHeight()));
		lastDragY = y;
		return true;
	}

	@Override
	public boolean pointerReleased(float x, float y) {
		int button = getButtonAt(x, y);
		if (!isHiding() && button != -1 && button == pressedButton) {
			hide(true);
			if (callback != null) {
				// Reports 10 plus the button index.
				callback.callback(10 + button);
			}
		}
		pressedButton = -1;
		return true;
	}
}
