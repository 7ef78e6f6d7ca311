/*
 * Binds a phone number to the account using a verification code. The constructor loads the dialog
 * sprite, reads hit rectangles from frame 64 of action 0, and prefills the number with the bound
 * one if the account already has one. paint draws the number and code fields, the title, the
 * labels, and the close, OK and send-code buttons. Press handlers flag a button and release
 * handlers act on it. Send-code compares the number to the bound one and throttles requests
 * through a static timestamp. OK validates both fields, then calls tryBindPhone, showing a toast
 * and hiding on success.
 */
package com.brivavan.restaurant.ui.dialog;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Callback;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;
import com.brivavan.restaurant.user.UserBean;

public class SetPhoneNumberDialog extends Notification {
	public boolean closePressed;
	public String phoneNumber = "";
	public String code = "";
	private boolean okPressed;
	public MGC2MapManager mm;
	private boolean sendCodePressed;
	public Playerr anim;
	/**
	 * This is static, so the 60-second throttle still applies after the dialog is closed and
	 * reopened. It starts at 0, so the first request always passes.
	 */
	private static long lastSendVerifyTime;
	public CollisionArea[] area;

	public SetPhoneNumberDialog(MGC2MapManager mm, String phoneNumber) {
		super();
		this.mm = mm;
		anim = new Playerr(Sys.spriteRoot + "UI_Dialog", true, true);
		// Indices used below: 0 and 1 are panels, 2 and 3 are labels, 4 is the number field, 5 is
		// the code field, 6 is send-code, 7 is OK, 8 anchors the title, and 9 is close.
		area = anim.getAction(0).getFrame(64).getReformedCollisionAreas();
		appear = smallPanel;
		this.phoneNumber = phoneNumber;
		// An already bound number overrides the phoneNumber argument.
		if (mm.user.gameData.userData.phone_bind) {
			this.phoneNumber = mm.user.gameData.userData.phone_no;
		}
	}

	public void clear() {
		if (anim != null) {
			anim.clear();
			anim = null;
		}
	}

	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
		anim.getAction(1).getFrame(2).paintNinePatch(g, area[0]);
		anim.getAction(1).getFrame(13).paintNinePatch(g, area[1]);
		anim.getAction(1).getFrame(43).paintNinePatch(g, area[4]);
		anim.getAction(1).getFrame(43).paintNinePatch(g, area[5]);
		anim.getAction(1).getFrame(14).paintFrame(g, area[9], closePressed?0.9f:1f);
		
		if (!isHiding()) {
			mm.font.setSize(32);
			mm.font.drawBorderedStringWidthGradual(g, Lan.infos[20][2], area[8].x + offx, area[8].centerY() + offy, Graphics.LEFT | Graphics.VCENTER,
					0x5a0808, 0xfffd00, 0xff7900, 0x03, true);
		}
		mm.button.getAction(24).frames[okPressed ? 1 : 0].paintFrame(g, area[7]);

		mm.font.setSize(32);
		mm.font.drawBorderedStringWidth(g, Lan.infos[18][9], area[2].x, area[2].centerY(),
				Graphics.LEFT | Graphics.VCENTER, 0xaf663e, 0xffffff, 2);
		mm.font.drawBorderedStringWidth(g, Lan.infos[18][10], area[3].x, area[3].centerY(),
				Graphics.LEFT | Graphics.VCENTER, 0xaf663e, 0xffffff, 2);

		mm.font.setSize(32);
		if (phoneNumber == null || phoneNumber.equals("")) {
			mm.font.drawString(g, Lan.infos[18][4], area[4].centerX(), area[4].centerY(), 0x03, 0x939393);
		} else {
			float width = mm.font.getWidth(phoneNumber);
			if (width > area[4].width - 40) {
				mm.font.setScale((area[4].width - 40) / width);
			}
			mm.font.drawString(g, phoneNumber, area[4].centerX(), area[4].centerY(), 0x03, 0x444444);
		}

		// The code field has no placeholder, so an empty code draws nothing.
		mm.font.drawString(g, code, area[5].centerX(), area[5].centerY(), 0x03, 0x444444);

		mm.font.setSize(32);
		mm.font.drawBorderedStringWidth(g, Lan.infos[18][2], 20 + area[7].centerX(), area[7].centerY() + (okPressed ? 0 : -8), 0x03, 0x138200, 0xffffff, 2);

		mm.button.getAction(93).getFrame(sendCodePressed ? 1 : 0).paintFrame(g, area[6]);
		mm.font.setSize(28);
		// The send-code label rises 8 px while the button is up and 2 px while it is pressed.
		mm.font.drawBorderedStringWidth(g, Lan.infos[18][11], area[6].centerX(), area[6].centerY() + (sendCodePressed ? -2 : -8), 0x03, 0x138200, 0xffffff, 2);

		g.setColor(0xffffff);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}

	public boolean pointerPressed(float x, float y) {
		if (area[7].contains(x, y)) {
			okPressed = true;
			SoundPlayer.play("btn_bubble2");
		} else if (area[9].contains(x, y)) {
			closePressed = true;
			SoundPlayer.play("btn_close");
		} else if (area[6].contains(x, y)) {
			sendCodePressed = true;
			SoundPlayer.play("btn_bubble2");
		}
		return super.pointerPressed(x, y);
	}

	public boolean pointerReleased(float x, float y) {
		if (area[4].contains(x, y)) {
			inputPhoneNumber(phoneNumber);
		} else if (area[5].contains(x, y)) {
			inputCode(code);
		} else if (area[6].contains(x, y) && sendCodePressed) {
			// The prefixes are stripped one after another: "0086", then "+86", then "86". For
			// example, "+86" followed by 11 digits reduces to those 11 digits. The stripped value
			// is used only for this comparison; the request sends phoneNumber unchanged.
			String temp = phoneNumber.startsWith("0086") ? phoneNumber.substring(4) : phoneNumber;
			temp = temp.startsWith("+86") ? temp.substring(3) : temp;
			temp = temp.startsWith("86") ? temp.substring(2) : temp;
			if (temp.equals(mm.user.gameData.userData.phone_no)) {
				ToastMessage.showToast("本手机号码已经绑定此账号");
			} else {
				// verification codes may be requested at most once a minute
				if ((UserBean.getCurrTimeMM() - lastSendVerifyTime) > 60000) {
					// The timestamp is set before the request, so a send that fails still blocks
					// further sends for 60 seconds.
					lastSendVerifyTime = UserBean.getCurrTimeMM();
					mm.client.sendVerifyCode(phoneNumber);
				} else {
					// The wait is rounded down by long division. For example, 45,500 ms after the
					// last send gives (60000 - 45500) / 1000 = 14 seconds.
					ToastMessage.showToast("请于" + ((60000 - UserBean.getCurrTimeMM() + lastSendVerifyTime) / 1000) + "秒后再尝试获取");
				}
			}
		} else if (area[9].contains(x, y) && closePressed) {
			hide(true);
		} else if (area[7].contains(x, y) && okPressed) {
			if (phoneNumber.equals("")) {
				ToastMessage.showToast(Lan.infos[18][4]);
			} else if (phoneNumber.length() != 11) {
				ToastMessage.showToast(Lan.infos[18][5]);
			} else if (code.equals("")) {
				ToastMessage.showToast(Lan.infos[18][6]);
			} else {
				try {
					// parseLong is the only check that the number is numeric. Its
					// NumberFormatException lands in the catch below and shows the same
					// invalid-number toast as the length check.
					Long.parseLong(phoneNumber);
					mm.setActionTriggered();
					// The callback's code parameter shadows the code field inside this block.
					mm.client.tryBindPhone(phoneNumber, code, new Callback() {

						@Override
						public void callback(int code) {
							if (code == 0) {
								ToastMessage.showToast(Lan.infos[18][7]);
								hide(true);
							} else {
								ToastMessage.showToast(Lan.infos[18][8]);
							}
						}
					});

				} catch (Exception e) {
					ToastMessage.showToast(Lan.infos[18][5]);
				}
			}
		}
		// All three flags clear on every release, wherever it lands.
		okPressed = false;
		closePressed = false;
		sendCodePressed = false;
		return super.pointerReleased(x, y);
	}

	private void inputPhoneNumber(String title) {
		MGC2Main.instance.handler.showInput(title, phoneNumber, new Callback() {
			@Override
			public void callback(Object obj) {
				if (obj != null) {
					// The entry is stored as typed, without trimming or validation; the OK handler
					// checks it later.
					SetPhoneNumberDialog.this.phoneNumber = obj.toString();
				}
			}
		});
	}

	private void inputCode(String title) {
		MGC2Main.instance.handler.showInput(title, code, new Callback() {
			@Override
			public void callback(Object obj) {
				if (obj != null) {
					SetPhoneNumberDialog.this.code = obj.toString();
				}
			}
		});
	}

}
