/*
 * Shows an account-settings panel built from the UI_Dialog sprite's collision areas, with a
 * language button, Facebook and Google link buttons, an account-bind button and, for some user
 * sources, phone-bind and change-password buttons. The constructor picks the layout frame from the
 * handler's user source and records couldBindPhone, which paint then uses to decide whether the
 * phone label and buttons are drawn. pointerPressed marks one button as pressed and plays a sound.
 * pointerReleased acts only when the release lands on that same button, then clears every flag.
 * Social type, account and phone_bind state are read live on each paint, so the buttons track
 * changes without rebuilding the dialog.
 */
package com.brivavan.restaurant.ui.dialog;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.Statics;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.net.MGC2Client;
import com.brivavan.restaurant.ui.Notification;

public class ExtraSettingsDialog extends Notification{

	public ExtraSettingsDialog(MGC2MapManager mm){
		this.mm = mm;
		anim = new Playerr(Sys.spriteRoot + "UI_Dialog", true, true);
		// user sources that get the layout with phone binding
		if (MGC2Main.instance.handler.getUserSource() == 21
				|| MGC2Main.instance.handler.getUserSource() == 17
				|| MGC2Main.instance.handler.getUserSource() == 0
				|| MGC2Main.instance.handler.getUserSource() == 3
				|| MGC2Main.instance.handler.getUserSource() == 9
				|| MGC2Main.instance.handler.getUserSource() == 6
				|| MGC2Main.instance.handler.getUserSource() == 8
				|| MGC2Main.instance.handler.getUserSource() == 12
				|| MGC2Main.instance.handler.getUserSource() == 10
				|| MGC2Main.instance.handler.getUserSource() == 7
				|| MGC2Main.instance.handler.getUserSource() == 5
				|| MGC2Main.instance.handler.getUserSource() == 11
				|| MGC2Main.instance.handler.getUserSource() == 4) {
			// The area array and couldBindPhone come from the same branch, so they must stay
			// paired: paint reads area[10] to area[12] only when couldBindPhone is true, and the
			// pointer handlers guard indices 11 and 12 with area.length checks.
			area = anim.getAction(0).getFrame(106).getReformedCollisionAreas();
			couldBindPhone = true;
		} else {
			area = anim.getAction(0).getFrame(83).getReformedCollisionAreas();
			couldBindPhone = false;
		}
		appear = smallPanel;
	}

	public Playerr anim;
	public CollisionArea[] area;
	public MGC2MapManager mm;
	/**
	 * Each pressed flag is set by pointerPressed when the touch starts in its area and cleared by
	 * every pointerReleased; paint uses it to pick button frame 1 and to raise the label offset
	 * from -10 to -5.
	 */
	private boolean closePressed;
	private boolean languagePressed;
	private boolean linkFacebookPressed;
	private boolean linkGooglePressed;
	private boolean bindAccountPressed;
	private boolean bindPhonePressed;
	private boolean changePassPressed;
	private boolean couldBindPhone;

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
		// The title is skipped while the dialog is hiding, and it is the only text that adds
		// offx/offy; the other labels use the raw area coordinates.
		anim.getAction(1).getFrame(2).paintNinePatch(g, area[0]);
		anim.getAction(1).getFrame(13).paintNinePatch(g, area[1]);
		anim.getAction(1).getFrame(14).paintFrame(g, area[2], closePressed ? 0.9f : 1);
		if (!isHiding()) {
			mm.font.setSize(32);
			mm.font.drawBorderedStringWidthGradual(g, Lan.infos[14][9], area[3].x + offx, area[3].centerY() + offy, 6, 0x5a0808, 0xfffd00, 0xff7900, 3, true);
		}
		mm.font.setSize(26);
		mm.font.drawBorderedStringWidth(g, Lan.infos[21][0], area[4].x, area[4].centerY(), 6, 0x935400, 0xffffff, 2);
		mm.font.drawBorderedStringWidth(g, Lan.infos[21][1], area[6].x, area[6].centerY(), 6, 0x935400, 0xffffff, 2);
		if (couldBindPhone) {
			mm.font.drawBorderedStringWidth(g, Lan.infos[21][5], area[10].x, area[10].centerY(), 6, 0x935400, 0xffffff, 2);
		}
		mm.font.setSize(24);
		mm.button.getAction(10).getFrame(languagePressed ? 1 : 0).paintFrame(g, area[5]);
		mm.font.drawBorderedStringWidth(g, Lan.language[Lan.TYPE], area[5].centerX(), area[5].centerY() + (languagePressed ? -5 : -10), 3, 0x138200, 0xffffff, 2);
		// A social_type other than "FB#" or "GG#" gets the normal link buttons (actions 113 and
		// 115, brown text); a linked account gets actions 114 and 116 with grey text.
		if (!MGC2Client.instance.user.getUserData().social_type.equals("FB#") && !MGC2Client.instance.user.getUserData().social_type.equals("GG#")) {
			mm.button.getAction(113).getFrame(linkFacebookPressed ? 1 : 0).paintFrame(g, area[7]);
			mm.font.drawBorderedStringWidth(g, Lan.infos[21][2], 20 + area[7].centerX(), area[7].centerY() + (linkFacebookPressed ? -5 : -10), 3, 0x935400, 0xffffff, 2);
			mm.button.getAction(115).getFrame(linkGooglePressed ? 1 : 0).paintFrame(g, area[8]);
			mm.font.drawBorderedStringWidth(g, Lan.infos[21][4], 20 + area[8].centerX(), area[8].centerY() + (linkGooglePressed ? -5 : -10), 3, 0x935400, 0xffffff, 2);
		} else {
			mm.button.getAction(114).getFrame(linkFacebookPressed ? 1 : 0).paintFrame(g, area[7]);
			mm.font.drawBorderedStringWidth(g, Lan.infos[21][2], 20 + area[7].centerX(), area[7].centerY() + (linkFacebookPressed ? -5 : -10), 3, 0x656565, 0xffffff, 2);
			mm.button.getAction(116).getFrame(linkGooglePressed ? 1 : 0).paintFrame(g, area[8]);
			mm.font.drawBorderedStringWidth(g, Lan.infos[21][4], 20 + area[8].centerX(), area[8].centerY() + (linkGooglePressed ? -5 : -10), 3, 0x656565, 0xffffff, 2);
		}
		// An account without '#' is drawn with action 46 and grey text, matching the release
		// handler, which only opens BindAccountDialog when the account contains '#'.
		if (!MGC2Client.instance.account.contains("#")) {
			mm.button.getAction(46).getFrame(bindAccountPressed ? 1 : 0).paintFrame(g, area[9]);
			mm.font.drawBorderedStringWidth(g, Lan.infos[21][3], area[9].centerX(), area[9].centerY() + (bindAccountPressed ? -5 : -10), 3, 0x656565, 0xffffff, 2);
		} else {
			mm.button.getAction(11).getFrame(bindAccountPressed ? 1 : 0).paintFrame(g, area[9]);
			mm.font.drawBorderedStringWidth(g, Lan.infos[21][3], area[9].centerX(), area[9].centerY() + (bindAccountPressed ? -5 : -10), 3, 0x935400, 0xffffff, 2);
		}
		if (couldBindPhone) {
			// Both phone states use the same button frame; only the label changes,
			// Lan.infos[20][4] when bound and [20][2] otherwise.
			if (mm.user.gameData.userData.phone_bind) {
				mm.button.getAction(11).getFrame(bindPhonePressed ? 1 : 0).paintFrame(g, area[11]);
				mm.font.drawBorderedStringWidth(g, Lan.infos[20][4], area[11].centerX(), area[11].centerY() + (bindPhonePressed ? -5 : -10), 3, 0x935400, 0xffffff, 2);
			} else {
				mm.button.getAction(11).getFrame(bindPhonePressed ? 1 : 0).paintFrame(g, area[11]);
				mm.font.drawBorderedStringWidth(g, Lan.infos[20][2], area[11].centerX(), area[11].centerY() + (bindPhonePressed ? -5 : -10), 3, 0x935400, 0xffffff, 2);
			}

			mm.button.getAction(11).getFrame(changePassPressed ? 1 : 0).paintFrame(g, area[12]);
			mm.font.drawBorderedStringWidth(g, Lan.infos[20][3], area[12].centerX(), area[12].centerY() + (changePassPressed ? -5 : -10), 3, 0x935400, 0xffffff, 2);
		}
		// Resetting the colour and transform here means whatever is drawn after this dialog starts
		// from white and the default matrix.
		g.setColor(0xffffff);
		g.setTransformMatrix(Graphics.defaultTransformMatrix);
	}

	@Override
	public void clear() {
		// Nulling anim after clearing it makes a second clear call do nothing.
		if (anim != null) {
			anim.clear();
			anim = null;
		}
	}

	@Override
	public boolean pointerPressed(float x, float y) {
		// The else-if chain sets at most one flag per press, checked in the order close, language,
		// Facebook, Google, account, phone, password. The length guards keep the shorter layout
		// from indexing past its areas.
		if (area[2].contains(x, y)) {
			closePressed = true;
			SoundPlayer.play("btn_close");
		} else if (area[5].contains(x, y)) {
			languagePressed = true;
			SoundPlayer.play("btn_bubble2");
		} else if (area[7].contains(x, y)) {
			linkFacebookPressed = true;
			SoundPlayer.play("btn_bubble2");
		} else if (area[8].contains(x, y)) {
			linkGooglePressed = true;
			SoundPlayer.play("btn_bubble2");
		} else if (area[9].contains(x, y)) {
			bindAccountPressed = true;
			SoundPlayer.play("btn_bubble2");
		} else if (area.length > 11 && area[11].contains(x, y)) {
			bindPhonePressed = true;
			SoundPlayer.play("btn_bubble2");
		} else if (area.length > 12 && area[12].contains(x, y)) {
			changePassPressed = true;
			SoundPlayer.play("btn_bubble2");
		}
		return super.pointerPressed(x, y);
	}

	@Override
	public boolean pointerReleased(float x, float y) {
		// Each branch needs both the release position and the matching flag. For example, a press
		// on area[5] followed by a release on area[7] fails the area[7] test because
		// linkFacebookPressed is false, so nothing happens.
		if (area[2].contains(x, y) && closePressed) {
			this.hide(true);
		} else if (area[5].contains(x, y) && languagePressed) {
			// When Statics.GUANGDINGBAN is set, the language button only shows a toast and does
			// not open LanguageSettingsDialog.
			if (Statics.GUANGDINGBAN) {
				ToastMessage.showToast("暂不支持语言更换");
			} else {
				LanguageSettingsDialog dialog = new LanguageSettingsDialog(mm);
				MGC2MapManager.addNotification(dialog);
			}
		} else if (area[7].contains(x, y) && linkFacebookPressed) {
			// User sources 4 and 5 get the Lan.errorCode[4][4] toast instead of a link request;
			// the Google branch below does the same.
			if (MGC2Main.instance.handler.getUserSource() == 4 || MGC2Main.instance.handler.getUserSource() == 5) {
				ToastMessage.showToast(Lan.errorCode[4][4]);
			} else {
				// Linking is requested unless social_type is already "FB#".
				if (!mm.user.getUserData().social_type.equals("FB#")) {
					mm.client.linkFacebookAccount();
				} else {
					// 已经绑定过
					ToastMessage.showToast(Lan.errorCode[4][0]);
				}
			}
		} else if (area[8].contains(x, y) && linkGooglePressed) {
			if (MGC2Main.instance.handler.getUserSource() == 4 || MGC2Main.instance.handler.getUserSource() == 5) {
				ToastMessage.showToast(Lan.errorCode[4][4]);
			} else {
				if (!mm.user.getUserData().social_type.equals("GG#")) {
					mm.client.linkGoogleAccount();
				} else {
					// 已经绑定过
					ToastMessage.showToast(Lan.errorCode[4][0]);
				}
			}
		} else if (area[9].contains(x, y) && bindAccountPressed) {
			if (!MGC2Client.instance.account.contains("#")) {
				// 已经绑定过
				ToastMessage.showToast(Lan.errorCode[4][1]);
			} else {
				BindAccountDialog dialog = new BindAccountDialog(mm);
				MGC2MapManager.addNotification(dialog);
			}
		} else if (area.length > 11 && area[11].contains(x, y) && bindPhonePressed) {
			// The phone dialog opens whether or not phone_bind is set, prefilled with whatever
			// number the platform handler returns.
			String phone = MGC2Main.instance.handler.getPhoneNumber();
			SetPhoneNumberDialog dialog = new SetPhoneNumberDialog(mm, phone);
			MGC2MapManager.addNotification(dialog);
		} else if (area.length > 12 && area[12].contains(x, y) && changePassPressed) {
			// Changing the password requires a bound phone; otherwise Lan.infos[20][5] is shown.
			if (!mm.user.gameData.userData.phone_bind) {
				ToastMessage.showToast(Lan.infos[20][5]);
			} else {
				ChangePasswordDialog dialog = new ChangePasswordDialog(mm);
				MGC2MapManager.addNotification(dialog);
			}
		}

		// All flags are cleared on every release, including one outside any button, so an old
		// press can never trigger on a later release.
		closePressed = false;
		languagePressed = false;
		linkFacebookPressed = false;
		linkGooglePressed = false;
		bindAccountPressed = false;
		bindPhonePressed = false;
		changePassPressed = false;
		return super.pointerReleased(x, y);
	}

}
