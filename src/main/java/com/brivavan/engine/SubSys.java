package com.brivavan.engine;

import com.brivavan.j2me.lcdui.Graphics;

/**
 * One screen of a SimpleGame (a cover, a map, ...). The game shows one at a time: it calls init
 * when it switches to it, logic once a tick, paint and paintHUD once a frame, passes it the pointer
 * (in HUD coordinates) and the keys, and calls clear when it leaves it for good.
 */
public interface SubSys {

	void init();

	void clear();

	void logic();

	/**
	 * Draws the scene, shifted by offx and offy.
	 */
	void paint(Graphics g, float offx, float offy);

	/**
	 * Draws what lies over the scene: buttons, panels and text.
	 */
	void paintHUD(Graphics g);

	void HUDPointerPressed(float x, float y, int pointer);

	void HUDPointerReleased(float x, float y, int pointer);

	void HUDPointerDragged(float x, float y, int pointer);

	void keyDown(int keyCode);

	void keyUp(int keyCode);
}
