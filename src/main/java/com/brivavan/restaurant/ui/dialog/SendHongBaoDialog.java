/*
 * Form for sending lucky money into chat: two type toggles, three fields that open the platform
 * input handler, a rules text and a send button. Each press records which layout area it hit in
 * pressed, and a release acts only when it lands on that same area. Count and diamonds are set
 * through inputNumber, and the comment through a direct input whose text is filtered by
 * SensitiveWords. Send first runs check and shows any message as a toast; otherwise it asks the
 * client to send and hides the form on code 0.
 */
package com.brivavan.restaurant.ui.dialog;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Callback;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.cache.cfg.loader.SensitiveWords;
import com.brivavan.restaurant.MGC2Main;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;

/**
 * Sends lucky money into the chat channel shown: normal (the same amount in each packet) or risky
 * (different amounts), a number of packets, the diamonds in all and a comment. The rules of
 * Lan.chat[3][10] hold: charged diamonds only, 5 to 100 packets, 2 to 1000 diamonds a packet.
 */
public class SendHongBaoDialog extends Notification {
	public static final int TYPE_NORMAL = 0;
	public static final int TYPE_RISKY = 1;
	/**
	 * check() uses these bounds: the diamond total must lie between count * MIN_EACH and count *
	 * MAX_EACH, so 10 packets need 20 to 10000 diamonds.
	 */
	public static final int MIN_COUNT = 5, MAX_COUNT = 100;
	public static final int MIN_EACH = 2, MAX_EACH = 1000;

	public MGC2MapManager mm;
	public Playerr anim;
	public CollisionArea[] area;
	public int type = TYPE_NORMAL;
	public int count = MIN_COUNT;
	/**
	 * Starts at the smallest valid total for the default count: 5 * 2 = 10.
	 */
	public int crystals = MIN_COUNT * MIN_EACH;
	public String wish = "";
	/**
	 * Layout index of the button under the current press, or -1 when there is none. paint reads it
	 * to draw pressed frames and offsets.
	 */
	private int pressed = -1;

	public SendHongBaoDialog(MGC2MapManager mm) {
		this.mm = mm;
		anim = new Playerr(Sys.spriteRoot + "UI_Dialog", true, true);
		// Frame 142: 0 background, 1 title bar, 2 close, 3 title, 4 normal, 5 risky, 6 and 7 count
		// label and input, 8 and 9 diamonds label and input, 10 and 11 comment label and input, 12
		// rules, 13 send.
		area = anim.getAction(0).getFrame(142).getReformedCollisionAreas();
		// The comment starts as the same text the title uses.
		wish = Lan.chat[3][0];
		appear = smallPanel;
	}

	/**
	 * Why the packet cannot go as it stands, or null when it can.
	 */
	public String check() {
		// The count test comes first, so the products are evaluated only when count is at most 100
		// and count * MAX_EACH stays within 100000. Example: 5 packets with 9 diamonds fail
		// because 9 < 5 * 2.
		if (count < MIN_COUNT || count > MAX_COUNT || crystals < count * MIN_EACH || crystals > count * MAX_EACH) {
			return Lan.chat[3][10];
		}
		// Only bought diamonds are compared with the total. This test runs after the range rule,
		// so the range message takes precedence.
		if (mm.user.gameData.getBoughtCrystals() < crystals) {
			return Lan.chat[3][6];
		}
		return null;
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
		anim.getAction(1).getFrame(2).paintNinePatch(g, area[0]);
		anim.getAction(1).getFrame(13).paintNinePatch(g, area[1]);
		anim.getAction(1).getFrame(14).paintFrame(g, area[2], pressed == 2 ? 0.9f : 1f);
		if (!isHiding()) {
			mm.font.setSize(32);
			mm.font.drawBorderedStringWidthGradual(g, Lan.chat[3][0], area[3].x + offx, area[3].centerY() + offy, Graphics.LEFT | Graphics.VCENTER,
					0x5A0808, 0xFFFD00, 0xFF7900, 3, true);
		}
		mm.font.setSize(26);
		// The type buttons sit at areas 4 and 5, so i doubles as the type value. The selected one
		// uses button action 22 and red text, the other action 46 and grey text.
		for (int i = 0; i < 2; i++) {
			boolean on = type == i;
			mm.button.getAction(on ? 22 : 46).getFrame(pressed == 4 + i ? 1 : 0).paintFrame(g, area[4 + i]);
			mm.font.drawBorderedStringWidth(g, Lan.chat[3][i == TYPE_NORMAL ? 5 : 4], area[4 + i].centerX(),
					area[4 + i].centerY() + (pressed == 4 + i ? -4 : -8), 3, on ? 0xd72020 : 0x656565, 0xffffff, 2);
		}
		mm.font.drawBorderedStringWidth(g, Lan.chat[3][2], area[6].x, area[6].centerY(), Graphics.LEFT | Graphics.VCENTER, 0x9B562B, 0xFFFFFF, 2);
		mm.font.drawBorderedStringWidth(g, Lan.chat[3][3], area[8].x, area[8].centerY(), Graphics.LEFT | Graphics.VCENTER, 0x9B562B, 0xFFFFFF, 2);
		mm.font.drawBorderedStringWidth(g, Lan.chat[3][9], area[10].x, area[10].centerY(), Graphics.LEFT | Graphics.VCENTER, 0x9B562B, 0xFFFFFF, 2);
		anim.getAction(1).getFrame(43).paintNinePatch(g, area[7]);
		anim.getAction(1).getFrame(43).paintNinePatch(g, area[9]);
		anim.getAction(1).getFrame(43).paintNinePatch(g, area[11]);
		mm.font.setSize(28);
		mm.font.drawString(g, "" + count, area[7].x + 20, area[7].centerY(), Graphics.LEFT | Graphics.VCENTER, 0x444444);
		mm.font.drawString(g, "" + crystals, area[9].x + 20, area[9].centerY(), Graphics.LEFT | Graphics.VCENTER, 0x444444);
		mm.font.drawString(g, wish, area[11].x + 20, area[11].centerY(), Graphics.LEFT | Graphics.VCENTER, 0x444444);
		mm.font.setSize(20);
		// For the normal type the per-packet amount uses integer division, so 25 diamonds in 4
		// packets shows 6. The count > 0 test avoids a division by zero, because input can set any
		// integer.
		String rule = type == TYPE_NORMAL ? Lan.chat[3][7].replace("{0}", "" + (count > 0 ? crystals / count : 0)) : Lan.chat[3][8];
		// The type's rule and the general rules are joined as two lines, each led by a colour
		// code, and wrapped to the width of the rules area.
		mm.font.drawStringMultiWithColor(g, "#d72020" + rule + "\n#666666" + Lan.chat[3][10], area[12].x, area[12].y, Graphics.LEFT | Graphics.TOP,
				area[12].width);
		mm.button.getAction(22).getFrame(pressed == 13 ? 1 : 0).paintFrame(g, area[13]);
		mm.font.setSize(28);
		mm.font.drawBorderedStringWidth(g, Lan.chat[3][1], area[13].centerX(), area[13].centerY() + (pressed == 13 ? -4 : -8), 3, 0xd72020, 0xffffff, 2);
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

	private int getButtonAt(float x, float y) {
		// Only these areas respond to touch; labels and the rules area are ignored. If areas
		// overlap, the first match in this order wins.
		int[] buttons = { 2, 4, 5, 7, 9, 11, 13 };
		for (int i = 0; i < buttons.length; i++) {
			if (area[buttons[i]].contains(x, y)) {
				return buttons[i];
			}
		}
		return -1;
	}

	/**
	 * Asks for a number; what is not a number keeps the old value.
	 */
	private void inputNumber(String title, int old, final Callback callback) {
		// The current value is prefilled as text, and a null result returns without changing
		// anything.
		MGC2Main.instance.handler.showInput(title, "" + old, new Callback() {
			@Override
			public void callback(Object obj) {
				if (obj == null) {
					return;
				}
				try {
					// Whitespace is trimmed before parsing, so " 12 " gives 12. The value is
					// stored as entered, and the range is checked only when sending.
					callback.callback(Integer.parseInt(obj.toString().trim()));
				} catch (NumberFormatException e) {
					ToastMessage.showToast(Lan.chat[3][10]);
				}
			}
		});
	}

	@Override
	public boolean pointerPressed(float x, float y) {
		pressed = getButtonAt(x, y);
		if (pressed != -1) {
			SoundPlayer.play(pressed == 2 ? "btn_close" : "btn_bubble2");
		}
		return super.pointerPressed(x, y);
	}

	@Override
	public boolean pointerReleased(float x, float y) {
		int button = getButtonAt(x, y);
		if (button != -1 && button == pressed) {
			switch (button) {
			case 2:
				hide(true);
				break;
			case 4:
			case 5:
				// Area 4 maps to TYPE_NORMAL (0) and area 5 to TYPE_RISKY (1).
				type = button - 4;
				break;
			case 7:
				inputNumber(Lan.chat[3][2], count, new Callback() {
					@Override
					public void callback(int code) {
						count = code;
					}
				});
				break;
			case 9:
				inputNumber(Lan.chat[3][3], crystals, new Callback() {
					@Override
					public void callback(int code) {
						crystals = code;
					}
				});
				break;
			case 11:
				MGC2Main.instance.handler.showInput(Lan.chat[3][9], wish, new Callback() {
					@Override
					public void callback(Object obj) {
						if (obj != null) {
							// Listed words are replaced before the comment is stored, so the
							// filtered text is what is drawn and sent.
							wish = SensitiveWords.replaceIllegalWord(obj.toString());
						}
					}
				});
				break;
			case 13:
				mm.setActionTriggered();
				// check() runs again at send time, so values changed since the last paint are
				// still validated.
				String error = check();
				if (error != null) {
					ToastMessage.showToast(error);
				} else {
					// The packet goes to the channel the chat shows: family, or the public sub
					// channel chosen.
					boolean family = mm.chatDialog.chatTab.currTab0 == ChatDialog.CHAT_FAMILY;
					// Any code other than 0 keeps the form open with the values already entered.
					mm.client.sendHongBao(type, count, crystals, wish, family ? 1 : 0, family ? 0 : mm.chatDialog.selectedChannel, new Callback() {
						@Override
						public void callback(int code) {
							if (code == 0) {
								hide(true);
							}
						}
					});
				}
				break;
			}
		}
		// Reset on every release, so a later release without a press can't trigger a button.
		pressed = -1;
		return super.pointerReleased(x, y);
	}
}
