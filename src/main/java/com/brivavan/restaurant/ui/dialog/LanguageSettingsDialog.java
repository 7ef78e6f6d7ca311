/*
 * Shows up to four language buttons, laid out by frame 140 of UI_Dialog, for the first entries of
 * Lan.language. Both paint and getLanguageAt stop at 4, so any further entries are neither drawn
 * nor hit. A choice counts only when the release lands on the button that was pressed and that
 * button is not the current language. Close takes priority over the language buttons for both
 * press and release.
 */
package com.brivavan.restaurant.ui.dialog;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;

/**
 * Picks the game's language among Lan.language, one button each. A supported language becomes the
 * current one (Lan.TYPE and the engine's language) and is kept in the preferences under
 * "language"; the player is told that a restart is best. An unsupported one only says so.
 */
public class LanguageSettingsDialog extends Notification {
	public MGC2MapManager mm;
	public Playerr anim;
	public CollisionArea[] area;
	private boolean closePressed;
	/**
	 * Index of the language button under the press, or -1.
	 */
	private int pressedLanguage = -1;

	public LanguageSettingsDialog(MGC2MapManager mm) {
		this.mm = mm;
		anim = new Playerr(Sys.spriteRoot + "UI_Dialog", true, true);
		// Frame 140: 0 background, 1 title bar, 2 close, 3 title, 4 to 7 one button per language.
		area = anim.getAction(0).getFrame(140).getReformedCollisionAreas();
		appear = smallPanel;
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
		anim.getAction(1).getFrame(2).paintNinePatch(g, area[0]);
		anim.getAction(1).getFrame(13).paintNinePatch(g, area[1]);
		anim.getAction(1).getFrame(14).paintFrame(g, area[2], closePressed ? 0.9f : 1f);
		if (!isHiding()) {
			mm.font.setSize(32);
			mm.font.drawBorderedStringWidthGradual(g, Lan.infos[21][0], area[3].x + offx, area[3].centerY() + offy, Graphics.LEFT | Graphics.VCENTER,
					0x5a0808, 0xfffd00, 0xff7900, 3, true);
		}
		mm.font.setSize(28);
		for (int i = 0; i < Lan.language.length && i < 4; i++) {
			CollisionArea a = area[4 + i];
			// The current language is the green button, the others orange, the unsupported grey.
			int action = i == Lan.TYPE ? 3 : (Sys.isSupported(i) ? 10 : 46);
			mm.button.getAction(action).getFrame(pressedLanguage == i ? 1 : 0).paintFrame(g, a);
			// The label sits 10 units above centre, or 5 when pressed, and its colour follows the
			// same three states as the button.
			mm.font.drawBorderedStringWidth(g, Lan.language[i], a.centerX(), a.centerY() + (pressedLanguage == i ? -5 : -10), 3,
					i == Lan.TYPE ? 0x138200 : (Sys.isSupported(i) ? 0x935400 : 0x656565), 0xffffff, 2);
		}
		g.setColor(0xffffff);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}

	@Override
	public void clear() {
		if (anim != null) {
			anim.clear();
			anim = null;
		}
	}

	private int getLanguageAt(float x, float y) {
		for (int i = 0; i < Lan.language.length && i < 4; i++) {
			if (area[4 + i].contains(x, y)) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public boolean pointerPressed(float x, float y) {
		if (area[2].contains(x, y)) {
			closePressed = true;
			SoundPlayer.play("btn_close");
		} else {
			// A press outside every button stores -1, which no release can match.
			pressedLanguage = getLanguageAt(x, y);
			if (pressedLanguage != -1) {
				SoundPlayer.play("btn_bubble2");
			}
		}
		return super.pointerPressed(x, y);
	}

	@Override
	public boolean pointerReleased(float x, float y) {
		if (area[2].contains(x, y) && closePressed) {
			hide(true);
		} else {
			int lan = getLanguageAt(x, y);
			// Releasing on the current language does nothing beyond the press sound.
			if (lan != -1 && lan == pressedLanguage && lan != Lan.TYPE) {
				mm.setActionTriggered();
				if (!Sys.isSupported(lan)) {
					TextMessage.showTextDialog(null, Lan.common[19][0], Lan.common[19][1]);
				} else {
					// Sets the game's and the engine's language together, then flushes the
					// preferences so the choice is written out immediately.
					Lan.TYPE = lan;
					Sys.setLanguage(lan);
					MGC2Main.getPreferences().putInteger("language", lan);
					MGC2Main.getPreferences().flush();
					TextMessage.showTextDialog(null, Lan.info[0][116], Lan.common[19][1]);
				}
			}
		}
		// Cleared after every release so a stale press cannot match the next one.
		closePressed = false;
		pressedLanguage = -1;
		return super.pointerReleased(x, y);
	}
}
