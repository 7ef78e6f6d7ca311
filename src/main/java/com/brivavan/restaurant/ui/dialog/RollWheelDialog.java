package com.brivavan.restaurant.ui.dialog;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.engine.util.Callback;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.language.Lan;
import com.brivavan.restaurant.ui.Notification;

import java.util.ArrayList;

/**
 * The lucky roulette: the wheel's prizes around a disc, the chances left and the roll button. A
 * roll asks the server (rollWheel), spins until the answer is in and slows down onto the prize
 * won, which is then named below the wheel. Each prize of the wheel list is type * 100000 + id.
 */
public class RollWheelDialog extends Notification {
	public static final int ITEM_TYPE_BASE = 100000;
	/** Slots on the wheel when the list is shorter. */
	public static final int MIN_SLOTS = 8;

	public MGC2MapManager mm;
	public Playerr anim;
	public CollisionArea[] area;
	public ArrayList<Integer> items = new ArrayList<Integer>();
	public float angle;
	public float speed;
	public boolean rolling;
	/** Where the wheel stops, once the answer is in; NaN while it is not. */
	public float targetAngle = Float.NaN;
	public String result = "";
	private boolean closePressed, rollPressed;

	public RollWheelDialog(MGC2MapManager mm) {
		this.mm = mm;
		anim = new Playerr(Sys.spriteRoot + "UI_Dialog", true, true);
		// Frame 155: 0 background, 1 title bar, 2 close, 3 title, 4 wheel, 5 roll, 6 chances, 7 result.
		area = anim.getAction(0).getFrame(155).getReformedCollisionAreas();
		appear = smallPanel;
	}

	public void setData(ArrayList<Integer> items) {
		this.items = items;
		result = "";
	}

	public int getSlotSum() {
		return Math.max(MIN_SLOTS, items.size());
	}

	/**
	 * The slot of the first prize the wheel holds among rewards, or a random one.
	 */
	public int findSlot(ArrayList<RewardBean> rewards) {
		for (int i = 0; i < items.size(); i++) {
			for (int j = 0; j < rewards.size(); j++) {
				RewardBean r = rewards.get(j);
				if (items.get(i) == r.type * ITEM_TYPE_BASE + r.id) {
					return i;
				}
			}
		}
		return (int) (Math.random() * getSlotSum());
	}

	/**
	 * Steps the spin: full speed while waiting, then slowing so that it stops on targetAngle.
	 */
	public void step() {
		if (!rolling) {
			return;
		}
		if (Float.isNaN(targetAngle)) {
			speed = 24;
		} else {
			float left = targetAngle - angle;
			speed = Math.max(1, Math.min(24, left / 20));
			if (left <= speed) {
				angle = targetAngle;
				rolling = false;
				targetAngle = Float.NaN;
				return;
			}
		}
		angle += speed;
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
		step();
		anim.getAction(1).getFrame(2).paintNinePatch(g, area[0]);
		anim.getAction(1).getFrame(13).paintNinePatch(g, area[1]);
		anim.getAction(1).getFrame(14).paintFrame(g, area[2], closePressed ? 0.9f : 1f);
		if (!isHiding()) {
			mm.font.setSize(32);
			mm.font.drawBorderedStringWidthGradual(g, Lan.activity[1][1], area[3].x + offx, area[3].centerY() + offy, Graphics.LEFT | Graphics.VCENTER,
					0x5A0808, 0xFFFD00, 0xFF7900, 3, true);
		}
		float cx = area[4].centerX(), cy = area[4].centerY(), r = area[4].width / 2;
		g.setFilter(true);
		mm.roll.getAction(4).getFrame(0).paintFrame(g, cx, cy, -angle, true, area[4].width / 500f, area[4].height / 500f);
		int slots = getSlotSum();
		for (int i = 0; i < slots; i++) {
			// Slot i sits at i * 360 / slots degrees clockwise from the pointer at the top.
			double a = Math.toRadians(i * 360f / slots - angle - 90);
			float ix = cx + (float) Math.cos(a) * r * 0.68f;
			float iy = cy + (float) Math.sin(a) * r * 0.68f;
			if (i < items.size()) {
				int item = items.get(i);
				mm.user.drawIcon(g, item / ITEM_TYPE_BASE, item % ITEM_TYPE_BASE, ix, iy, 0.35f);
			}
		}
		g.setFilter(false);
		mm.roll.getAction(4).getFrame(1).paintFrame(g, cx, area[4].y);
		mm.button.getAction(rolling ? 46 : 3).getFrame(rollPressed ? 1 : 0).paintFrame(g, area[5]);
		mm.font.setSize(28);
		mm.font.drawBorderedStringWidth(g, Lan.activity[1][1], area[5].centerX(), area[5].centerY() + (rollPressed ? -5 : -10), 3,
				rolling ? 0x656565 : 0x138200, 0xffffff, 2);
		mm.font.setSize(26);
		mm.font.drawString(g, Lan.wheel[1][0].replace("{0}", "" + mm.user.gameData.rollTime), area[6].centerX(), area[6].centerY(),
				Graphics.HCENTER | Graphics.VCENTER, 0x444444);
		if (!rolling && result.length() > 0) {
			mm.font.drawString(g, result, area[7].centerX(), area[7].centerY(), Graphics.HCENTER | Graphics.VCENTER, 0xd72020);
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

	@Override
	public boolean pointerPressed(float x, float y) {
		if (area[2].contains(x, y)) {
			closePressed = true;
			SoundPlayer.play("btn_close");
		} else if (area[5].contains(x, y)) {
			rollPressed = true;
			SoundPlayer.play(rolling ? "dont_allow" : "btn_bubble2");
		}
		return super.pointerPressed(x, y);
	}

	@Override
	public boolean pointerReleased(float x, float y) {
		if (area[2].contains(x, y) && closePressed && !rolling) {
			hide(false);
			mm.refreshMenuStatus();
		} else if (area[5].contains(x, y) && rollPressed && !rolling) {
			mm.setActionTriggered();
			if (mm.user.gameData.rollTime <= 0) {
				TextMessage.showTextDialog(null, Lan.wheel[0][0], Lan.wheel[0][1]);
			} else {
				rolling = true;
				result = "";
				mm.client.rollWheel(new Callback() {
					@Override
					@SuppressWarnings("unchecked")
					public void callback(Object obj) {
						ArrayList<RewardBean> rewards = (ArrayList<RewardBean>) obj;
						if (rewards == null) {
							rolling = false;
							return;
						}
						StringBuilder text = new StringBuilder();
						for (int i = 0; i < rewards.size(); i++) {
							text.append(i > 0 ? ", " : "").append(rewards.get(i).getItemName()).append(" x").append(rewards.get(i).getItemSum());
						}
						result = text.toString();
						// Two more turns, then the won slot under the pointer.
						float slotAngle = findSlot(rewards) * 360f / getSlotSum();
						float base = angle - (angle % 360) + 720;
						targetAngle = base + slotAngle;
					}
				});
			}
		}
		closePressed = false;
		rollPressed = false;
		return super.pointerReleased(x, y);
	}
}
