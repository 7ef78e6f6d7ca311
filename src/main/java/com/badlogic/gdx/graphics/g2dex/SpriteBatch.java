package com.badlogic.gdx.graphics.g2dex;

/**
 * libGDX's SpriteBatch under the package the engine's Graphics extends. Graphics overrides the
 * draw calls to flip the J2ME top-down coordinates into GL's bottom-up space.
 */
public class SpriteBatch extends com.badlogic.gdx.graphics.g2d.SpriteBatch {

	public SpriteBatch() {
		super();
	}
}
