package com.brivavan.engine.util;

/**
 * An axis-aligned rectangle in top-down coordinates: y grows downward, so top is y and bottom is
 * y + height.
 */
public class Rectangle {

	public float x;
	public float y;
	public float width;
	public float height;

	public float centerX() {
		return x + width / 2;
	}

	public float centerY() {
		return y + height / 2;
	}

	public float left() {
		return x;
	}

	public float right() {
		return x + width;
	}

	public float bottom() {
		return y + height;
	}

	public float getHeight() {
		return height;
	}

	public int getIntWidth() {
		return (int) width;
	}

	public int getIntHeight() {
		return (int) height;
	}

	/**
	 * The left and top edges are inside, the right and bottom edges are not.
	 */
	public boolean contains(float px, float py) {
		return px >= x && px < x + width && py >= y && py < y + height;
	}
}
