/*
 * Rectangle tagged with a type constant (plain collision or a kind of hurt), whose helpers return
 * shifted or enlarged copies and leave the original unchanged.
 */
package com.brivavan.engine.animation.normal;

import com.brivavan.engine.Global;
import com.brivavan.engine.util.Rectangle;

public class CollisionArea extends Rectangle {
	public static final int COLLISION = 0;
	public static final int HURT = 1;
	public static final int HURT_VERTIGO = 2;
	public static final int HURT_FLY_UP = 3;
	public static final int HURT_FLY_AWAY = 4;

	public int type;
	// ARGB: yellow, red, blue, green, white
	public static final int[] colors = { -256, -65536,
			-16776961, -16711936, -1 };

	public CollisionArea() {

	}

	public CollisionArea(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public String toString() {
		return "[" + x + "," + y + "," + width + "," + height + "]";
	}

	/**
	 * Copies type as well as the bounds, so derived areas keep their kind.
	 */
	public CollisionArea clone() {
		CollisionArea c = new CollisionArea();
		c.x = this.x;
		c.y = this.y;
		c.width = this.width;
		c.height = this.height;
		c.type = type;
		return c;
	}

	public CollisionArea reform(int offx, int offy) {
		CollisionArea newArea = this.clone();
		newArea.x += offx;
		newArea.y += offy;
		return newArea;

	}

	/**
	 * Shifts the copy by half the HUD size, moving a centre-relative area into screen coordinates.
	 */
	public CollisionArea reformByScreen() {
		CollisionArea newArea = this.clone();
		newArea.x += Global.halfHUDW;
		newArea.y += Global.halfHUDH;
		return newArea;

	}

	/**
	 * Grows the copy by the given amounts and moves its corner back by half, keeping it centred;
	 * e.g. x 10, width 20, bigger(4, h) gives x 8, width 24, though odd amounts lose one to
	 * integer division.
	 */
	public CollisionArea bigger(int width, int height) {
		CollisionArea c = new CollisionArea();
		c.x = this.x - width / 2;
		c.y = this.y - height / 2;
		c.width = this.width + width;
		c.height = this.height + height;
		c.type = type;
		return c;
	}

	/**
	 * The int cast truncates toward zero rather than rounding.
	 */
	public int centerXInt() {
		return (int)centerX();
	}

	public int centerYInt() {
		return (int)centerY();
	}

}
