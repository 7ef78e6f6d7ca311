/*
 * Lays HTab's tabs out as a vertical column and adds a per-tab lock: locked tabs are darkened in
 * paint and getTabAt reports -1 for them, so they cannot be picked.
 */
package com.brivavan.restaurant.ui;

import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2MapManager;

/**
 * A column of tabs sharing area evenly from the top; a tab can be locked, which greys it and keeps
 * it from being chosen.
 */
public class VTab extends HTab {
	public boolean[] unlocked = new boolean[0];

	public VTab(MGC2MapManager mm, CollisionArea area) {
		super(mm, area);
	}

	@Override
	public void setContent(String[] titles, com.brivavan.engine.animation.normal.Action icons) {
		super.setContent(titles, icons);
		// setContent resets every tab to unlocked, so setUnlockStatus calls must come after it.
		unlocked = new boolean[titles.length];
		for (int i = 0; i < unlocked.length; i++) {
			unlocked[i] = true;
		}
	}

	public void setUnlockStatus(int tab, boolean unlocked) {
		if (tab >= 0 && tab < this.unlocked.length) {
			this.unlocked[tab] = unlocked;
		}
	}

	@Override
	public CollisionArea getTabArea(int tab) {
		// Each tab gets an equal slice of the height; e.g. 300 high with 4 titles gives 75-high
		// tabs at y, y+75, y+150 and y+225. Math.max avoids dividing by zero with no titles.
		float h = area.height / Math.max(1, titles.length);
		return new CollisionArea(area.x, area.y + tab * h, area.width, h);
	}

	@Override
	public int getTabAt(float x, float y) {
		int tab = super.getTabAt(x, y);
		return tab != -1 && unlocked[tab] ? tab : -1;
	}

	@Override
	public void paint(Graphics g, float offx, float offy) {
		super.paint(g, offx, offy);
		for (int i = 0; i < unlocked.length; i++) {
			if (!unlocked[i]) {
				CollisionArea tab = getTabArea(i);
				g.fillRect(tab.x + offx, tab.y + offy, tab.width, tab.height, 0x88000000);
			}
		}
	}
}
