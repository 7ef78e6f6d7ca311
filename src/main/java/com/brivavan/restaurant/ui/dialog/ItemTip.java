package com.brivavan.restaurant.ui.dialog;

import com.brivavan.engine.Global;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.moegirlcafe.bean.RewardBean;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.ui.AbstractPanel;

/**
 * The tip a dialog shows while an item's icon is held: the item's icon, its name and how many the
 * player owns, in a bubble above the icon. It shows itself on setData and goes on the next
 * release anywhere; it never keeps the pointer from the dialog below.
 */
public class ItemTip extends AbstractPanel {
	public static final float WIDTH = 420;
	public static final float HEIGHT = 130;

	public MGC2MapManager mm;
	public int type, id, sum;
	public float x, y;

	public ItemTip(MGC2MapManager mm) {
		this.mm = mm;
		visible = false;
	}

	/**
	 * Shows the tip of sum items of the given type and id.
	 */
	public ItemTip setData(int type, int id, int sum) {
		this.type = type;
		this.id = id;
		this.sum = sum;
		setVisible(true);
		MGC2MapManager.addNotification(this);
		return this;
	}

	/**
	 * Puts the tip above the icon at (x, y), kept inside the HUD.
	 */
	public ItemTip setPosition(float x, float y) {
		this.x = Math.max(WIDTH / 2, Math.min(x, Global.HUDWidth - WIDTH / 2));
		this.y = Math.max(HEIGHT, y - 60);
		return this;
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		float top = y - HEIGHT;
		mm.dialog.getAction(1).getFrame(36).paintNinePatch(g, x, top + HEIGHT / 2, WIDTH, HEIGHT);
		mm.user.drawIcon(g, type, id, x - WIDTH / 2 + 65, top + HEIGHT / 2, 0.45f);
		mm.font.setSize(26);
		String name = RewardBean.getItemName(type, id) + (sum > 1 ? " x" + sum : "");
		float room = WIDTH - 150;
		if (mm.font.getWidth(name) > room) {
			mm.font.setScale(room / mm.font.getWidth(name));
		}
		mm.font.drawString(g, name, x - WIDTH / 2 + 130, top + 42, Graphics.LEFT | Graphics.VCENTER, 0xffffff);
		mm.font.setSize(22);
		mm.font.drawString(g, mm.user.getItemSum(type, id) + "", x - WIDTH / 2 + 130, top + 90, Graphics.LEFT | Graphics.VCENTER, 0xfffd00);
		g.setColor(0xffffff);
	}

	@Override
	public boolean pointerPressed(float x, float y) {
		return false;
	}

	@Override
	public boolean pointerDragged(float x, float y) {
		return false;
	}

	@Override
	public boolean pointerReleased(float x, float y) {
		hide(true);
		return false;
	}
}
