package com.brivavan.restaurant.ui.list;

import com.brivavan.j2me.lcdui.Graphics;

/**
 * One row (or column) of a List. The list lays the items out one after another, each taking
 * itemSize along the list's direction, and keeps centerX/centerY at the item's centre on the HUD,
 * so an item tests its areas with (x - centerX, y - centerY).
 */
public class ListItem {
	public int id;
	/** Length of the item along the list; 0 takes the size given to List.setListItems. */
	public float itemSize;
	public float centerX, centerY;

	/**
	 * Draws the item centred on (x, y); subclasses call this first, then draw their content.
	 */
	public void drawItem(Graphics g, float x, float y) {
		centerX = x;
		centerY = y;
	}

	/**
	 * A press that began on this item.
	 */
	public void pointerPressed(float x, float y) {
	}

	/**
	 * The release of a press that began on this item; actionPerformed is false when the pointer
	 * was dragged (the list scrolled) or left the item in between.
	 */
	public void pointerReleased(float x, float y, boolean actionPerformed) {
	}

	/**
	 * Frees what the item holds; the list calls it when the item leaves the list.
	 */
	public void clear() {
	}
}
