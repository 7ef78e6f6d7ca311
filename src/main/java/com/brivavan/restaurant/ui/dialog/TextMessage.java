package com.brivavan.restaurant.ui.dialog;

import com.brivavan.engine.util.Callback;
import com.brivavan.restaurant.MGC2Game;
import com.brivavan.restaurant.ui.AbstractPanel;

/**
 * Opens a message box on the screen shown now, from any thread.
 */
public class TextMessage {

	/**
	 * The box shows content with one button per entry of buttons; releasing on button i closes it
	 * and calls callback(10 + i). callback may be null.
	 */
	public static void showTextDialog(Callback callback, String content, String... buttons) {
		TextDialogCover dialog = new TextDialogCover(MGC2Game.font, 24, content, buttons);
		dialog.setCallback(callback);
		AbstractPanel.showOnScreen(dialog);
	}
}
