/*
 * Collects an account name and password through the platform input prompt and submits them to bind
 * the player's account. Tapping a field opens the handler's input dialog. The returned text is
 * kept only if the matching MGC2Cover check accepts it; otherwise a toast is shown and the old
 * value stays. Submit requires both fields to be non-empty, calls mm.client.bindAccount and hides
 * the dialog when the callback reports 0.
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

public class BindAccountDialog extends Notification {
	public Playerr anim;
	public CollisionArea[] area;
	public MGC2MapManager mm;
	// 通知层的事件
	private boolean closePressed;
	private boolean regPressed;
	/**
	 * An empty string means nothing has been entered yet: paint shows the hint text in grey, and
	 * submit refuses.
	 */
	private String account = "", password = "";

	public BindAccountDialog(MGC2MapManager mm) {
		this.mm = mm;
		this.anim = new Playerr(Sys.spriteRoot + "UI_Dialog", true, true);
		// Layout rectangles as used here: 0 and 1 are panels, 2 is close, 3 and 4 are field
		// labels, 5 and 6 are the input fields, 7 is submit and 8 is the title.
		this.area = anim.getAction(0).getFrame(108).getReformedCollisionAreas();
		appear = smallPanel;
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
		anim.getAction(1).getFrame(2).paintNinePatch(g, area[0]);
		anim.getAction(1).getFrame(13).paintNinePatch(g, area[1]);
		anim.getAction(1).getFrame(14).paintFrame(g, area[2], closePressed ? 0.9f : 1.0f);
		// Only the title uses offx and offy, and it is skipped while the dialog is hiding.
		if (!this.isHiding()) {
			mm.font.setSize(32);
			mm.font.drawBorderedStringWidthGradual(g, Lan.cover[0][1], area[8].x + offx, area[8].centerY() + offy, 6, 0x5A0808,
					0xFFFD00, 0xFF7900, 3, true);
		}

		anim.getAction(1).getFrame(43).paintNinePatch(g, area[5]);
		anim.getAction(1).getFrame(43).paintNinePatch(g, area[6]);

		mm.font.setSize(28);
		mm.font.drawBorderedStringWidth(g, Lan.cover[2][0], area[3].x + 30, area[3].centerY(), 6, 0x9B562B, 0xFFFFFF, 2);
		mm.font.drawBorderedStringWidth(g, Lan.cover[2][1], area[4].x + 30, area[4].centerY(), 6, 0x9B562B, 0xFFFFFF, 2);

		mm.font.setSize(28);
		mm.font.drawString(g, account.equals("") ? Lan.cover[2][3] : account, area[5].x + 30, area[5].centerY(), 6, account.equals("") ? 0xAAAAAA : 0x444444);
		mm.font.drawString(g, password.equals("") ? Lan.cover[2][4] : password, area[6].x + 30, area[6].centerY(), 6, password.equals("") ? 0xAAAAAA : 0x444444);

		mm.button.getAction(32).getFrame(regPressed ? 1 : 0).paintFrame(g, area[7]);
		mm.font.drawBorderedStringWidth(g, Lan.cover[2][7], area[7].centerX(), area[7].centerY() + (regPressed ? -3 : -8), 3, 0x138200, 0xFFFFFF, 2);
		g.setColor(0xFFFFFF);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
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
		if (area[2].contains(x, y)) {
			closePressed = true;
			SoundPlayer.play("btn_close");
		} else if (area[7].contains(x, y)) {
			regPressed = true;
			SoundPlayer.play("btn_bubble2");
		}
		return super.pointerPressed(x, y);
	}

	@Override
	public boolean pointerReleased(float x, float y) {
		// The fields act on release alone with no press flag, so a tap that started elsewhere
		// still opens the prompt.
		if (area[2].contains(x, y) && closePressed) {
			hide(true);
		} else if (area[5].contains(x, y)) {
			input(Lan.cover[2][0], account, new Callback() {
				@Override
				public void callback(Object obj) {
					String _content = obj.toString();
					if (MGC2Cover.accLegal(_content)) {
						account = obj.toString();
					} else
						ToastMessage.showToast(Lan.cover[3][0]);
				}
			});
		} else if (area[6].contains(x, y)) {
			input(Lan.cover[2][1], password, new Callback() {
				@Override
				public void callback(Object obj) {
					String _content = obj.toString();
					if (MGC2Cover.pwdLegal(_content)) {
						password = obj.toString();
					} else
						ToastMessage.showToast(Lan.cover[3][1]);
				}
			});
		} else if (area[7].contains(x, y) && regPressed) {
			// The account is checked first, so when both fields are empty only the account hint is
			// shown.
			if (account.equals("")) {
				ToastMessage.showToast(Lan.cover[2][3]);
			} else if (password.equals("")) {
				ToastMessage.showToast(Lan.cover[2][4]);
			} else {
				mm.client.bindAccount(account, password, new Callback() {
					@Override
					public void callback(int obj) {
						// Any nonzero result keeps the dialog open with the entered values, so the
						// player can retry.
						if (obj == 0) {
							hide(true);
						}
					}
				});
			}
		}
		regPressed = false;
		closePressed = false;
		return super.pointerReleased(x, y);
	}

	/**
	 * Forwards to the platform handler, which passes the entered text to the callback as an
	 * Object.
	 */
	public void input(String title, String orgTxt, Callback callback) {
		MGC2Main.instance.handler.showInput(title, orgTxt, callback);
	}
}
