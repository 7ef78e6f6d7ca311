package com.brivavan.engine;

import com.brivavan.j2me.lcdui.Graphics;

/**
 * A game made of SubSys screens with one current screen. The application listener calls
 * onLoadFinish once the engine is ready, then logic, render and renderHUD every frame, and hands
 * on the pointer and keys; all of them go to the current screen (the pointer not while the loading
 * screen is up).
 */
public abstract class SimpleGame {

	/**
	 * While on, the game draws its loading screen instead of the current screen; loadingProgress
	 * runs from 0 to 100 meanwhile.
	 */
	public static boolean showLoading;
	public static int loadingProgress;
	/**
	 * 100 holds back the resource loading steps of the loading screen; 0 lets them run.
	 */
	public static int loadingStop;

	public SubSys currSubSys;

	/**
	 * The engine is ready: the game starts without its loading screen; subclasses build their
	 * first screen after calling this.
	 */
	public void onLoadFinish() {
		showLoading = false;
		loadingProgress = 0;
	}

	/**
	 * Makes newSys the current screen. lastClearMem clears the screen left behind, thsInit
	 * initialises the new one. Switching to the current screen does nothing.
	 */
	public void setCurrSys(SubSys newSys, boolean lastClearMem, boolean thsInit) {
		if (newSys == currSubSys) {
			return;
		}
		SubSys last = currSubSys;
		if (thsInit) {
			newSys.init();
		}
		currSubSys = newSys;
		if (lastClearMem && last != null) {
			last.clear();
		}
	}

	public void logic() {
		Global.MAIN_LOOP++;
		if (currSubSys != null) {
			currSubSys.logic();
		}
	}

	/**
	 * Draws the scene of the current screen.
	 */
	public abstract void render(Graphics g);

	/**
	 * Draws over the scene, after render.
	 */
	public abstract void renderHUD(Graphics g);

	public void pointerPressed(float x, float y, int pointer) {
		if (currSubSys != null && !showLoading) {
			currSubSys.HUDPointerPressed(x, y, pointer);
		}
	}

	public void pointerReleased(float x, float y, int pointer) {
		if (currSubSys != null && !showLoading) {
			currSubSys.HUDPointerReleased(x, y, pointer);
		}
	}

	public void pointerDragged(float x, float y, int pointer) {
		if (currSubSys != null && !showLoading) {
			currSubSys.HUDPointerDragged(x, y, pointer);
		}
	}

	public void keyDown(int keyCode) {
		if (currSubSys != null) {
			currSubSys.keyDown(keyCode);
		}
	}

	public void keyUp(int keyCode) {
		if (currSubSys != null) {
			currSubSys.keyUp(keyCode);
		}
	}
}
