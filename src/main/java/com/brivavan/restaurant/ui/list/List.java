package com.brivavan.restaurant.ui.list;

import com.brivavan.engine.animation.normal.CollisionArea;
import com.brivavan.engine.util.Callback;
import com.brivavan.j2me.lcdui.Graphics;

import java.util.ArrayList;

/**
 * A scrolling list inside bounds. Items follow one another down the list (VERTICAL) or across it
 * (HORIZONTAL), each taking its itemSize. A drag scrolls the list and keeps gliding after the
 * release; a press and release on the same item without a drag performs the item's action.
 */
public abstract class List {
	public static final int HORIZONTAL = 0;
	public static final int VERTICAL = 1;
	/** A press that moves farther than this is a drag, not a tap. */
	public static final float DRAG_DISTANCE = 15;
	/** How far past either end an elastic list can be pulled. */
	public static final float MAX_OVERSCROLL = 150;

	public CollisionArea bounds;
	/** Layout areas of an item, relative to its centre; subclasses set them. */
	public CollisionArea[] uiArea;
	public ArrayList<ListItem> items = new ArrayList<ListItem>();
	public Callback callback;
	public int direction = VERTICAL;
	/** An elastic list can be pulled past its ends and springs back. */
	public boolean elastic = true;
	public float defaultItemSize;
	/** How far the content is scrolled, 0 at the first item. */
	public float scroll;
	/** Scroll position from 0 (first item) to 1 (last item). */
	public float scrollPercent;
	/** Set when the last release pulled the list past its end (a page more may be loaded). */
	public boolean exceedDownLimit;
	private float speed;
	private boolean pressed;
	private boolean dragged;
	private float pressX, pressY, lastX, lastY;
	private ListItem pressedItem;

	public List(CollisionArea listArea) {
		this.bounds = listArea;
	}

	/**
	 * Builds the items from the list's data.
	 */
	public abstract void initData();

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	/**
	 * Shows items, each itemSize long unless it set its own size. direction is HORIZONTAL or
	 * VERTICAL.
	 */
	public void setListItems(ArrayList<? extends ListItem> items, float itemSize, int direction, boolean elastic) {
		ArrayList<ListItem> list = new ArrayList<ListItem>(items);
		this.items = list;
		this.defaultItemSize = itemSize;
		this.direction = direction;
		this.elastic = elastic;
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).itemSize <= 0) {
				list.get(i).itemSize = itemSize;
			}
		}
		scroll = Math.max(0, Math.min(scroll, getMaxScroll()));
		layout();
	}

	public void add(ListItem item) {
		if (item.itemSize <= 0) {
			item.itemSize = defaultItemSize;
		}
		items.add(item);
		layout();
	}

	/**
	 * Takes out and clears the item at index.
	 */
	public void remove(int index) {
		ListItem item = items.remove(index);
		if (item == pressedItem) {
			pressedItem = null;
		}
		item.clear();
		layout();
	}

	public float getViewSize() {
		return direction == VERTICAL ? bounds.height : bounds.width;
	}

	public float getContentSize() {
		float size = 0;
		for (int i = 0; i < items.size(); i++) {
			size += items.get(i).itemSize;
		}
		return size;
	}

	public float getMaxScroll() {
		return Math.max(0, getContentSize() - getViewSize());
	}

	public float getDistanceToEnd() {
		return getMaxScroll() - scroll;
	}

	public void toBegin() {
		scroll = 0;
		speed = 0;
		layout();
	}

	public void toEnd() {
		scroll = getMaxScroll();
		speed = 0;
		layout();
	}

	/**
	 * Puts every item's centre where the scroll places it.
	 */
	public void layout() {
		float pos = -scroll;
		for (int i = 0; i < items.size(); i++) {
			ListItem item = items.get(i);
			if (direction == VERTICAL) {
				item.centerX = bounds.centerX();
				item.centerY = bounds.y + pos + item.itemSize / 2;
			} else {
				item.centerX = bounds.x + pos + item.itemSize / 2;
				item.centerY = bounds.centerY();
			}
			pos += item.itemSize;
		}
		float max = getMaxScroll();
		scrollPercent = max <= 0 ? 0 : Math.max(0, Math.min(1, scroll / max));
	}

	/**
	 * Glides after a fling and springs back from beyond the ends while nothing holds the list.
	 */
	private void step() {
		if (pressed) {
			return;
		}
		float max = getMaxScroll();
		if (scroll < 0) {
			scroll = scroll * 0.7f > -1 ? 0 : scroll * 0.7f;
			speed = 0;
		} else if (scroll > max) {
			scroll = (scroll - max) * 0.7f < 1 ? max : max + (scroll - max) * 0.7f;
			speed = 0;
		} else if (speed != 0) {
			scroll += speed;
			speed *= 0.9f;
			if (Math.abs(speed) < 0.5f) {
				speed = 0;
			}
			if (!elastic) {
				scroll = Math.max(0, Math.min(scroll, max));
			}
		}
	}

	public void paint(Graphics g, float offx, float offy) {
		step();
		layout();
		g.clipRectF(bounds.x + offx, bounds.y + offy, bounds.width, bounds.height);
		for (int i = 0; i < items.size(); i++) {
			ListItem item = items.get(i);
			float half = item.itemSize / 2;
			float c = direction == VERTICAL ? item.centerY : item.centerX;
			float start = direction == VERTICAL ? bounds.y : bounds.x;
			if (c + half < start || c - half > start + getViewSize()) {
				continue;
			}
			item.drawItem(g, item.centerX + offx, item.centerY + offy);
		}
		g.clipBack();
	}

	private ListItem getItemAt(float x, float y) {
		for (int i = 0; i < items.size(); i++) {
			ListItem item = items.get(i);
			float c = direction == VERTICAL ? item.centerY : item.centerX;
			float p = direction == VERTICAL ? y : x;
			if (p >= c - item.itemSize / 2 && p < c + item.itemSize / 2) {
				return item;
			}
		}
		return null;
	}

	public void pointerPressed(float x, float y) {
		layout();
		pressed = true;
		dragged = false;
		speed = 0;
		exceedDownLimit = false;
		pressX = lastX = x;
		pressY = lastY = y;
		pressedItem = bounds.contains(x, y) ? getItemAt(x, y) : null;
		if (pressedItem != null) {
			pressedItem.pointerPressed(x, y);
		}
	}

	public void pointerDragged(float x, float y) {
		if (!pressed) {
			return;
		}
		if (Math.abs(x - pressX) > DRAG_DISTANCE || Math.abs(y - pressY) > DRAG_DISTANCE) {
			dragged = true;
		}
		float delta = direction == VERTICAL ? lastY - y : lastX - x;
		float max = getMaxScroll();
		scroll += delta;
		if (elastic) {
			scroll = Math.max(-MAX_OVERSCROLL, Math.min(scroll, max + MAX_OVERSCROLL));
		} else {
			scroll = Math.max(0, Math.min(scroll, max));
		}
		speed = delta;
		lastX = x;
		lastY = y;
		layout();
	}

	public void pointerReleased(float x, float y) {
		if (!pressed) {
			return;
		}
		pressed = false;
		exceedDownLimit = scroll > getMaxScroll() + DRAG_DISTANCE;
		if (!dragged) {
			speed = 0;
		}
		if (pressedItem != null) {
			ListItem item = pressedItem;
			pressedItem = null;
			boolean performed = !dragged && bounds.contains(x, y) && getItemAt(x, y) == item;
			item.pointerReleased(x, y, performed);
		}
	}

	/**
	 * Clears and drops every item.
	 */
	public void clear() {
		for (int i = 0; i < items.size(); i++) {
			items.get(i).clear();
		}
		items.clear();
		pressedItem = null;
	}
}
