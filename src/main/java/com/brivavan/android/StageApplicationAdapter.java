package com.brivavan.android;

import com.badlogic.gdx.ApplicationAdapter;

/**
 * Base of the game's application listener; the running one is reachable as instance.
 */
public class StageApplicationAdapter extends ApplicationAdapter {

	public static StageApplicationAdapter instance;

	/**
	 * Batch flushes so far: Graphics counts every flush, so the difference between two readings is
	 * the number of draw calls in between.
	 */
	public static int renderTimes;

	/**
	 * Scale the game by one factor and centre it in the window instead of stretching it to fill the
	 * window; Graphics' clipping follows the same rule.
	 */
	public static boolean keepAspectRatio = false;

	/**
	 * Whether a pointer drag moves the view. A panel that needs the drags for itself turns it off
	 * while it is open; the listener's drag handling reads it.
	 */
	public boolean enableDrag = true;

	public StageApplicationAdapter() {
		instance = this;
	}

	public void setEnableDrag(boolean enableDrag) {
		this.enableDrag = enableDrag;
	}
}
