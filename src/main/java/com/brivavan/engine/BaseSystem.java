package com.brivavan.engine;

import com.brivavan.j2me.lcdui.Graphics;

/**
 * A SubSys that ignores whatever its subclass does not handle: a screen overrides only the
 * steps and events it uses.
 */
public abstract class BaseSystem implements SubSys {

	public void init() {
	}

	public void clear() {
	}

	public void logic() {
	}

	public void paint(Graphics g, float offx, float offy) {
	}

	public void paintHUD(Graphics g) {
	}

	public void HUDPointerPressed(float x, float y, int pointer) {
	}

	public void HUDPointerReleased(float x, float y, int pointer) {
	}

	public void HUDPointerDragged(float x, float y, int pointer) {
	}

	public void keyDown(int keyCode) {
	}

	public void keyUp(int keyCode) {
	}
}
