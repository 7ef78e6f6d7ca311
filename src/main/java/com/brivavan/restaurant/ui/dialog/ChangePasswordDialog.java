/*
 * Collects a new password twice and sends it with changePassword. Tapping an input field opens the
 * platform text input with that field's current text; the first field's answer is kept only if
 * MGC2Cover.pwdLegal accepts it, the second is kept as typed. OK checks that the first is
 * non-empty and that both match before sending, and the answer code chooses between a success
 * toast that hides the dialog and a failure toast.
 */
package com.brivavan.restaurant.ui.dialog;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Callback;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2Cover;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;

/**
 * Sets a new password for the account (the settings open it once a phone is bound): the new
 * password twice, checked as the cover checks passwords, then sent with changePassword.
 */
public class ChangePasswordDialog extends Notification {
	public MGC2MapManager mm;
	public Playerr anim;
	public CollisionArea[] area;
	/**
	 * An empty value means nothing entered yet and is drawn as the grey hint.
	 */
	private String password = "", password2 = "";
	/**
	 * Set on press, required again on release, cleared after every release.
	 */
	private boolean closePressed, okPressed;

	public ChangePasswordDialog(MGC2MapManager mm) {
		this.mm = mm;
		anim = new Playerr(Sys.spriteRoot + "UI_Dialog", true, true);
		// Frame 141: 0 background, 1 title bar, 2 close, 3 title, 4 and 6 labels, 5 and 7 inputs,
		// 8 OK.
		area = anim.getAction(0).getFrame(141).getReformedCollisionAreas();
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
			mm.font.drawBorderedStringWidthGradual(g, Lan.infos[20][3], area[3].x + offx, area[3].centerY() + offy, Graphics.LEFT | Graphics.VCENTER,
					0x5A0808, 0xFFFD00, 0xFF7900, 3, true);
		}
		anim.getAction(1).getFrame(43).paintNinePatch(g, area[5]);
		anim.getAction(1).getFrame(43).paintNinePatch(g, area[7]);
		mm.font.setSize(28);
		mm.font.drawBorderedStringWidth(g, Lan.cover[2][1], area[4].x, area[4].centerY(), Graphics.LEFT | Graphics.VCENTER, 0x9B562B, 0xFFFFFF, 2);
		mm.font.drawBorderedStringWidth(g, Lan.cover[1][10], area[6].x, area[6].centerY(), Graphics.LEFT | Graphics.VCENTER, 0x9B562B, 0xFFFFFF, 2);
		// Entered passwords show as stars; an empty field shows its hint in grey.
		mm.font.drawString(g, password.equals("") ? Lan.cover[2][4] : stars(password), area[5].x + 20, area[5].centerY(), Graphics.LEFT | Graphics.VCENTER,
				password.equals("") ? 0xAAAAAA : 0x444444);
		mm.font.drawString(g, password2.equals("") ? Lan.cover[1][10] : stars(password2), area[7].x + 20, area[7].centerY(),
				Graphics.LEFT | Graphics.VCENTER, password2.equals("") ? 0xAAAAAA : 0x444444);
		mm.button.getAction(3).getFrame(okPressed ? 1 : 0).paintFrame(g, area[8]);
		mm.font.drawBorderedStringWidth(g, Lan.infos[20][3], area[8].centerX(), area[8].centerY() + (okPressed ? -5 : -10), 3, 0x138200, 0xFFFFFF, 2);
		g.setColor(0xFFFFFF);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}

	/**
	 * Returns one '*' per character, e.g. "abc" gives "***", so the entered text itself is never
	 * drawn.
	 */
	private static String stars(String s) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			b.append('*');
		}
		return b.toString();
	}

	@Override
	public void clear() {
		if (anim != null) {
			anim.clear();
			anim = null;
		}
	}

	@Override
	public boolean pointerPressed(float x, float y) {
		// Only close and OK keep press state; the input fields react on release alone.
		if (area[2].contains(x, y)) {
			closePressed = true;
			SoundPlayer.play("btn_close");
		} else if (area[8].contains(x, y)) {
			okPressed = true;
			SoundPlayer.play("btn_bubble2");
		}
		return super.pointerPressed(x, y);
	}

	@Override
	public boolean pointerReleased(float x, float y) {
		if (area[2].contains(x, y) && closePressed) {
			hide(true);
		} else if (area[5].contains(x, y)) {
			MGC2Main.instance.handler.showInput(Lan.cover[2][1], password, new Callback() {
				@Override
				public void callback(Object obj) {
					// A null answer leaves the field unchanged.
					if (obj == null) {
						return;
					}
					// A rejected password keeps the previous value and shows the Lan.cover[3][1]
					// toast.
					if (MGC2Cover.pwdLegal(obj.toString())) {
						password = obj.toString();
					} else {
						ToastMessage.showToast(Lan.cover[3][1]);
					}
				}
			});
		} else if (area[7].contains(x, y)) {
			MGC2Main.instance.handler.showInput(Lan.cover[1][10], password2, new Callback() {
				@Override
				public void callback(Object obj) {
					// The confirmation is not checked with pwdLegal; only the match test at OK
					// compares it.
					if (obj != null) {
						password2 = obj.toString();
					}
				}
			});
		} else if (area[8].contains(x, y) && okPressed) {
			// The empty check comes first, so two empty fields report the empty case, not a match.
			if (password.equals("")) {
				ToastMessage.showToast(Lan.cover[2][4]);
			} else if (!password.equals(password2)) {
				ToastMessage.showToast(Lan.cover[3][4]);
			} else {
				mm.client.changePassword(password, new Callback() {
					@Override
					public void callback(int code) {
						// Code 0 is success; any other code keeps the dialog open.
						if (code == 0) {
							ToastMessage.showToast(Lan.info[0][137]);
							hide(true);
						} else {
							ToastMessage.showToast(Lan.info[0][138]);
						}
					}
				});
			}
		}
		closePressed = false;
		okPressed = false;
		return super.pointerReleased(x, y);
	}
}
