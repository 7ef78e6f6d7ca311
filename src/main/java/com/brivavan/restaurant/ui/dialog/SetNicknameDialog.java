/*
 * Collects a nickname and a gender and submits them to the server. The constructor loads the main
 * UI sprite, takes hit rectangles from frame 6 of action 1, and seeds a random name from three
 * word lists. paint draws panels, labels and the current name into those rectangles.
 * pointerPressed only marks which button is held; pointerReleased acts on the release point, which
 * can open the text input, toggle gender, reroll the name or validate and send it. When the server
 * replies with code 0, the inherited callback receives 0 and the dialog hides.
 */
package com.brivavan.restaurant.ui.dialog;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Callback;
import com.brivavan.engine.util.Tool;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.cache.cfg.loader.SensitiveWords;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;

public class SetNicknameDialog extends Notification {
	public String nickname = "";
	public boolean male = false;
	private boolean okPressed;
	private boolean randomPressed;
	public MGC2MapManager mm;
	private boolean free;
	/**
	 * Maximum name length as measured by Tool.getCharUnicodeLength; inputNickname rejects longer
	 * names. It is static, so every instance shares it.
	 */
	private static int limit = 16;
	public Playerr anim;
	public CollisionArea[] area;

	public SetNicknameDialog(MGC2MapManager mm, String title,boolean free) {
		super();
		this.mm = mm;
		this.free = free;
		anim = new Playerr(Sys.spriteRoot + "UI_Main" + MGC2MapManager.getDeviceResStr(), true, true);
		// Indices used below: 0 and 1 are panels, 2 and 3 are labels, 4 is the name field, 5 and 6
		// are the gender choices, 7 is OK, 8 is reroll, and 9 anchors the title.
		area = anim.getAction(1).getFrame(6).getReformedCollisionAreas();
		appear = smallPanel;
		// The starting name joins one random entry from each of the three lists, so the field is
		// never empty when the dialog first opens.
		nickname = Lan.nameList[0][Tool.getRandom(Lan.nameList[0].length)] + Lan.nameList[1][Tool.getRandom(Lan.nameList[1].length)] + Lan.nameList[2][Tool.getRandom(Lan.nameList[2].length)];
	}

	public void clear() {
		if (anim != null) {
			anim.clear();
			anim = null;
		}
	}

	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
		anim.getAction(5).getFrame(0).paintNinePatch(g, area[0]);
		anim.getAction(5).getFrame(1).paintNinePatch(g, area[1]);
		anim.getAction(5).getFrame(2).paintNinePatch(g, area[4]);

		anim.getAction(1).getFrame(6).paintFrame(g);

		if (!isHiding()) {
			mm.font.setSize(32);
			// Only the title gets the paint offsets, and it is skipped while the dialog is hiding.
			mm.font.drawBorderedStringWidthGradual(g, Lan.infos[20][1], area[9].x + offx, area[9].centerY() + offy, Graphics.LEFT | Graphics.VCENTER, 0x5a0808, 0xfffd00, 0xff7900, 0x03, true);
		}
		// The gender marker goes on area 5 when male is true and on area 6 otherwise.
		anim.getAction(5).getFrame(male ? 3 : 4).paintFrame(g, area[male ? 5 : 6]);

		mm.button.getAction(24).frames[okPressed ? 1 : 0].paintFrame(g, area[7]);

		anim.getAction(2).getFrame(23).paintFrame(g, area[8], randomPressed ? 0.9f : 1);

		mm.font.setSize(32);
		mm.font.drawBorderedStringWidth(g, Lan.infos[16][0], area[2].centerX(), area[2].centerY(), 0x03, 0xaf663e, 0xffffff, 2);
		mm.font.drawBorderedStringWidth(g, Lan.infos[16][1], area[3].centerX(), area[3].centerY(), 0x03, 0xaf663e, 0xffffff, 2);

		mm.font.setSize(32);
		if (nickname == null || nickname.equals("")) {
			mm.font.drawString(g, Lan.infos[16][2], area[4].centerX(), area[4].centerY(), 0x03, 0x939393);
		} else {
			float width = mm.font.getWidth(nickname);
			// The text shrinks to fit the field, less 40 px of padding. For example, a 300-wide
			// field with a 520-wide name gives a scale of 260/520 = 0.5.
			if (width > area[4].width - 40) {
				mm.font.setScale((area[4].width - 40) / width);
			}
			mm.font.drawString(g, nickname, area[4].centerX(), area[4].centerY(), 0x03, 0x444444);
		}

		mm.font.setSize(32);
		// The label sits 8 px higher while the button is up, so it follows the raised button
		// image.
		mm.font.drawBorderedStringWidth(g, Lan.infos[16][3], 20 + area[7].centerX(), area[7].centerY() + (okPressed ? 0 : -8), 0x03, 0x138200, 0xffffff, 2);

		g.setColor(0xffffff);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}

	public boolean pointerPressed(float x, float y) {

		// A press only sets flags; the action happens on release.
		if (area[7].contains(x, y)) {
			okPressed = true;
			SoundPlayer.play("btn_bubble2");
		} else if (area[8].contains(x, y)) {
			randomPressed = true;
			SoundPlayer.play("btn_bubble2");
		}
		return super.pointerPressed(x, y);
	}

	public boolean pointerReleased(float x, float y) {
		if (area[4].contains(x, y)) {
			inputNickname(nickname);
		} else if (area[5].contains(x, y)) {
			male = true;
			SoundPlayer.play("btn_bubble2");
		} else if (area[6].contains(x, y)) {
			male = false;
			SoundPlayer.play("btn_bubble2");

		} else if (okPressed && area[7].contains(x, y)) {
			// trim() rejects names made only of whitespace before the sensitive-word check and the
			// submit.
			if (nickname == null || nickname.trim().equals("")) {
				ToastMessage.showToast(Lan.infos[16][4]);
			} else {
				if (SensitiveWords.containIllegalWord(nickname)) {
					ToastMessage.showToast(Lan.errorCode[0][4]);
				} else {
					mm.setActionTriggered();
					setNickName();
				}
			}
		} else if (area[8].contains(x, y)) {
			nickname = Lan.nameList[0][Tool.getRandom(Lan.nameList[0].length)] + Lan.nameList[1][Tool.getRandom(Lan.nameList[1].length)]
					+ Lan.nameList[2][Tool.getRandom(Lan.nameList[2].length)];
		}
		// Both flags clear on every release, wherever it lands.
		okPressed = false;
		randomPressed = false;
		return super.pointerReleased(x, y);
	}

	private void setNickName() {
		// male is sent as 0 and female as 1; free is passed through unchanged.
		mm.client.setNickname(nickname, male ? 0 : 1,free, new Callback() {

			@Override
			public void callback(int code) {
				// Any non-zero code leaves the dialog open without a message from this code.
				if (code == 0) {
					callback.callback(0);
					hide(true);
				}
			}
		});
	}

	private void inputNickname(String title) {
		MGC2Main.instance.handler.showInput(title, nickname, new Callback() {
			@Override
			public void callback(Object obj) {
				if (obj != null) {
					// The input is trimmed before it is checked. A rejected entry shows a toast
					// and keeps the previous name.
					String txt = obj.toString().trim();
					if (SensitiveWords.containIllegalWord(txt)) {
						ToastMessage.showToast(Lan.cover[3][2]);
					} else if (Tool.getCharUnicodeLength(txt) > limit) {
						ToastMessage.showToast(Lan.info[0][54].replace("{0}", limit + ""));
					} else {
						SetNicknameDialog.this.nickname = txt;
					}
				}
			}
		});
	}

}
