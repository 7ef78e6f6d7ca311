package com.brivavan.restaurant.ui.dialog;

import com.brivavan.engine.util.Callback;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.ui.AbstractPanel;

/**
 * The small message box of the map: 760 x 460 with 24-point text, otherwise as TextDialogMM
 * (releasing on button i closes it and calls callback(10 + i)).
 */
public class TextDialogSmall extends TextDialogMM {

	public TextDialogSmall(MGC2MapManager mm, String content, String... buttons) {
		super(mm, 760, 460, 24, content, buttons);
	}

	public static void showTextDialog(Callback callback, String content, String... buttons) {
		TextDialogSmall dialog = new TextDialogSmall(MGC2MapManager.instance, content, buttons);
		dialog.setCallback(callback);
		AbstractPanel.showOnScreen(dialog);
	}
}
