package com.brivavan.engine.animation.normal;

/**
 * Told once when a player's action comes to its end.
 */
public interface PlayerCallback {

	void callback();
}
