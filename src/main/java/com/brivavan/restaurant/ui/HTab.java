package com.brivavan.restaurant.ui;

import com.brivavan.android.resource.SoundPlayer;
import com.brivavan.engine.animation.normal.Action;
import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.util.Callback;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2MapManager;

/**
 * A row of tabs sharing area evenly. Each tab draws a face (mm.dialog action 1 frame 129 when
 * chosen, 130 otherwise), its icon when the content came with one (icons frame i for tab i) and
 * its title (the chosen tab always, the others only with showAllTabContent), and a red badge with
 * its unread sum. A press and release on one tab chooses it and calls the onChanged callback with
 * the tab index.
 */
public class HTab {
	public MGC2MapManager mm;
	public CollisionArea area;
	public String[] titles = new String[0];
	public Action icons;
	public int[] notifySum = new int[0];
	public boolean showAll;
	/** The chosen tab. */
	public int currTab0;
	private int pressedTab = -1;
	private Callback onChanged;

	public HTab(MGC2MapManager mm, CollisionArea area) {
		this.mm = mm;
		this.area = area;
	}

	/**
	 * One tab per title; icons may be null.
	 */
	public void setContent(String[] titles, Action icons) {
		this.titles = titles;
		this.icons = icons;
		this.notifySum = new int[titles.length];
		if (currTab0 >= titles.length) {
			currTab0 = 0;
		}
	}

	public void showAllTabContent(boolean showAll) {
		this.showAll = showAll;
	}

	public void setOnChanged(Callback onChanged) {
		this.onChanged = onChanged;
	}

	public void setCurrTab(int tab) {
		currTab0 = tab;
	}

	public void setNotifySum(int tab, int sum) {
		if (tab >= 0 && tab < notifySum.length) {
			notifySum[tab] = sum;
		}
	}

	public CollisionArea getTabArea(int tab) {
		float w = area.width / Math.max(1, titles.length);
		return new CollisionArea(area.x + tab * w, area.y, w, area.height);
	}

	public int getTabAt(float x, float y) {
		for (int i = 0; i < titles.length; i++) {
			if (getTabArea(i).contains(x, y)) {
				return i;
			}
		}
		return -1;
	}

	public void paint(Graphics g, float offx, float offy) {
		for (int i = 0; i < titles.length; i++) {
			CollisionArea tab = getTabArea(i);
			float cx = tab.centerX() + offx;
			float cy = tab.centerY() + offy;
			mm.dialog.getAction(1).getFrame(i == currTab0 ? 129 : 130).paintFrame(g, cx, cy, tab.width - 4, tab.height);
			boolean showTitle = i == currTab0 || showAll || icons == null;
			if (icons != null && i < icons.frames.length) {
				icons.getFrame(i).paintFrame(g, showTitle ? tab.x + offx + tab.height / 2 : cx, cy, pressedTab == i ? 0.9f : 1f);
			}
			if (showTitle) {
				mm.font.setSize(26);
				float width = mm.font.getWidth(titles[i]);
				float room = icons != null ? tab.width - tab.height - 8 : tab.width - 16;
				if (width > room) {
					mm.font.setScale(room / width);
				}
				mm.font.drawString(g, titles[i], icons != null ? cx + tab.height / 2 - 4 : cx, cy, Graphics.HCENTER | Graphics.VCENTER,
						i == currTab0 ? 0x000000 : 0xffffff);
			}
			if (notifySum[i] > 0) {
				g.fillRect(tab.right() + offx - 34, tab.y + offy + 2, 30, 30, 0xffd72020);
				mm.font.setSize(20);
				mm.font.drawString(g, notifySum[i] > 99 ? "99" : "" + notifySum[i], tab.right() + offx - 19, tab.y + offy + 17,
						Graphics.HCENTER | Graphics.VCENTER, 0xffffff);
			}
		}
	}

	public void pointerPressed(float x, float y) {
		pressedTab = getTabAt(x, y);
		if (pressedTab != -1) {
			SoundPlayer.play("btn_bubble2");
		}
	}

	public void pointerReleased(float x, float y) {
		int tab = getTabAt(x, y);
		if (tab != -1 && tab == pressedTab && tab != currTab0) {
			currTab0 = tab;
			if (onChanged != null) {
				onChanged.callback(tab);
			}
		}
		pressedTab = -1;
	}
}
