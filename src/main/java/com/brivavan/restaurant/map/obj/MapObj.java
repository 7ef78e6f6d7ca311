package com.brivavan.restaurant.map.obj;

import com.brivavan.engine.Sys;
import com.brivavan.engine.animation.normal.Playerr;
import com.brivavan.j2me.lcdui.Graphics;
import com.brivavan.restaurant.MGC2MapManager;
import com.brivavan.restaurant.map.Map;

/**
 * Anything standing on a map: furniture, persons and parked vehicles. x and y are the world
 * position of the object's foot (the centre of its tile for furniture), y growing downwards; the
 * map paints its objects ordered by y so that nearer ones cover farther ones. direct is one of the
 * four facings 0 to 3.
 */
public abstract class MapObj {
	public MGC2MapManager mm;
	public Map map;
	public int type;
	public int id;
	public float x;
	public float y;
	public int direct;
	public int height;
	public float alpha = 1;
	public boolean selected;
	public boolean cleared;
	/** The icons shown in bubbles (shared by the whole map). */
	public Playerr bubble;
	/** The bubble's own animation: action 28 pops it up, action 29 holds it. */
	public Playerr handleBubble;
	public boolean showBubble;
	public int bubbleType;
	public int bubbleHeight = 30;

	public MapObj(MGC2MapManager mm, Map map) {
		this.mm = mm;
		this.map = map;
		bubble = mm.bubble;
		handleBubble = new Playerr(Sys.spriteRoot + "UI_Bubble", true, true);
		handleBubble.setAction(28, 1);
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setDirection(int direct) {
		this.direct = direct;
	}

	public int getTileX() {
		return map.getTileX(x, y);
	}

	public int getTileY() {
		return map.getTileY(x, y);
	}

	/**
	 * The zoom of the scene, so that bubbles keep their size on the screen.
	 */
	public float getWorldScale() {
		return 1 / mm.scale;
	}

	/**
	 * One logic tick. Returns true when the object blocks the rest of the tick's work on it.
	 */
	public boolean step() {
		return false;
	}

	public abstract void draw(Graphics g);

	/**
	 * Painted after every object of the map, so that bubbles are never covered.
	 */
	public void drawBubbles(Graphics g) {
	}

	public void clear() {
		cleared = true;
		if (handleBubble != null) {
			handleBubble.clear();
			handleBubble = null;
		}
	}
}
